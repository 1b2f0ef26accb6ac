// Stand-in for the SuperNova emoji library's EmojIconActions (not served here): the emoji button swaps the system keyboard for an emoji grid and back.
package hani.momanii.supernova_emoji_library.Actions;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * The emoji button switches between the soft keyboard and a bottom popup that holds a grid of a
 * fixed emoji list. A tapped emoji replaces the current selection, and the backspace strip sends a
 * delete key. Unlike the library, this stub has no category tabs, and tabsColor colours only the
 * backspace strip.
 */
public class EmojIconActions implements View.OnClickListener, AdapterView.OnItemClickListener {

    static final String[] EMOJI = ("😀 😁 😂 🤣 😃 😄 😅 😉 😊 😋 😎 😍 😘 🙂 🤗 🤔 😐 😑 😶 🙄 😏 😣 😥 😮 "
            + "😯 😪 😫 😴 😌 😛 😜 😝 😒 😓 😔 😕 🙃 😲 😢 😭 😱 😡 😠 😇 🤓 👍 👎 👏 🙏 💪 "
            + "❤ 💔 💕 💯 🔥 🎉 🌹 ⭐").split(" ");

    final Context context;
    final View rootView;
    final EmojiconEditText input;
    final ImageView emojiButton;
    final int pressedColor, tabsColor, backgroundColor;
    PopupWindow popup;
    boolean useSystemEmoji;

    public EmojIconActions(Context context, View rootView, EmojiconEditText input, ImageView emojiButton,
                           String iconPressedColor, String tabsColor, String backgroundColor) {
        this.context = context;
        this.rootView = rootView;
        this.input = input;
        this.emojiButton = emojiButton;
        this.pressedColor = Color.parseColor(iconPressedColor);
        this.tabsColor = Color.parseColor(tabsColor);
        this.backgroundColor = Color.parseColor(backgroundColor);
    }

    public void ShowEmojIcon() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(backgroundColor);
        GridView grid = new GridView(context);
        grid.setNumColumns(8);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, EMOJI));
        grid.setOnItemClickListener(this);
        content.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        TextView backspace = new TextView(context);
        backspace.setText("⌫");
        backspace.setTextSize(22);
        backspace.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        backspace.setPadding(0, 8, 24, 8);
        backspace.setBackgroundColor(tabsColor);
        backspace.setOnClickListener(this);
        content.addView(backspace);
        int height = (int) (250 * context.getResources().getDisplayMetrics().density);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, height);
        emojiButton.setOnClickListener(this);
    }

    public void setUseSystemEmoji(boolean useSystemEmoji) {
        this.useSystemEmoji = useSystemEmoji;
        input.setUseSystemDefault(useSystemEmoji);
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (v != emojiButton) {
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (popup.isShowing()) {
            popup.dismiss();
            emojiButton.clearColorFilter();
            input.requestFocus();
            imm.showSoftInput(input, 0);
        } else {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            popup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
            emojiButton.setColorFilter(pressedColor);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int start = Math.max(input.getSelectionStart(), 0), end = Math.max(input.getSelectionEnd(), 0);
        input.getText().replace(Math.min(start, end), Math.max(start, end), EMOJI[position]);
    }
}
