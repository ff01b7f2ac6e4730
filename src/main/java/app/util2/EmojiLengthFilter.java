/*
 * Limits the length of an EditText input and rejects any insertion that contains one of the
 * matched characters; otherwise the parent class applies the length limit.
 */
package app.util2;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class EmojiLengthFilter extends InputFilter.LengthFilter {

    public EmojiLengthFilter(int max) {
        super(max);
    }

    /**
     * 过滤特殊字符
     */
    public Pattern emojiPattern = Pattern.compile(
            "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDD00-\uD83E\uDDFF]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Any match anywhere in source rejects the whole insertion. An empty source, as in a
        // deletion, also returns "", which lets the deletion go ahead.
        if (emojiPattern.matcher(source).find() || StringUtils.isEmpty(source)) {
            return "";
        }
        return super.filter(source, start, end, dest, dstart, dend);
    }
}
