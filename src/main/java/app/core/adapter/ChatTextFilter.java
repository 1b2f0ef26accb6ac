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
     * user name contains the pattern, ignoring case, so "ann" keeps "Joanne"; a loading row
     * (null) is left out. This runs on a worker thread, so the shown list changes only in
     * publishResults.
     */
    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String filterPattern = charSequence.toString();
        ArrayList<ChatTextPeopleModel> results;
        if (filterPattern.isEmpty()) {
            results = adapter.allItems;
        } else {
            Log.e("jsfkjsfkss","inside filter for  " + filterPattern.toLowerCase());

            ArrayList<ChatTextPeopleModel> filteredList = new ArrayList<>();
            for (ChatTextPeopleModel latestItem : adapter.allItems) {
                if (latestItem != null && latestItem.getProfileUserName().toLowerCase().contains(filterPattern.toLowerCase())) {
                    filteredList.add(latestItem);
                }
            }
            results = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = results;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // values holds the ArrayList that performFiltering stored.
        adapter.items = (ArrayList<ChatTextPeopleModel>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
