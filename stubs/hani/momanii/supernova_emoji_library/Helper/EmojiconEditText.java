// Stand-in for the SuperNova emoji library's EmojiconEditText (not served here): an EditText; emoji are drawn by the system font.
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiconEditText extends EditText {
    public EmojiconEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setUseSystemDefault(boolean useSystemDefault) {}
}
