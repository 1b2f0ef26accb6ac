package app.core.adapter;

import android.util.Log;
import android.widget.Filter;

import com.norsafen.android.uncoverme.ModelClasses.ChatTextPeopleModel;

import java.util.ArrayList;

class ChatTextFilter extends Filter {

    final ChatTextPeopleAdapter adapter;

    ChatTextFilter(ChatTextPeopleAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * An empty pattern restores the full list. Otherwise the filter keeps entries whose profile
     * user name contains the pattern, ignoring case, so "ann" keeps "Joanne".
     */
    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String filterPattern = charSequence.toString();
        if (filterPattern.isEmpty()) {
            adapter.items = adapter.allItems;
        } else {
            Log.e("jsfkjsfkss","inside filter for  " + filterPattern.toLowerCase());

            ArrayList<ChatTextPeopleModel> filteredList = new ArrayList<>();
            for (ChatTextPeopleModel latestItem : adapter.allItems) {
                if (latestItem.getProfileUserName().toLowerCase().contains(filterPattern.toLowerCase())) {
                    filteredList.add(latestItem);
                }
            }
            adapter.items = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = adapter.items;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // values holds the ArrayList that performFiltering stored.
        adapter.items = (ArrayList<ChatTextPeopleModel>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
