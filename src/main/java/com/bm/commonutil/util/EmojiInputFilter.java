package com.bm.commonutil.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiInputFilter extends InputFilter.LengthFilter{
    protected Pattern emoji = Pattern.compile(
            "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDD00-\uD83E\uDDFF]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    public EmojiInputFilter(int max) {
        super(max);
    }

    @Override public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                         int dend) {
        // The whole source is scanned, not only start to end. One match in the pasted text rejects
        // all of it, covering U+1F000–U+1F7FF, U+1F900–U+1F9FF and U+2600–U+27FF.
        Matcher emojiMatch=emoji.matcher(source);
        boolean emojiTag=emojiMatch.find();

        boolean isEmpty=StringUtils.isEmpty(source);
        if(emojiTag||isEmpty){
            return "";
        }
        // Text with no match still goes through the LengthFilter max.
        return super.filter(source, start, end, dest, dstart, dend);
    }
}
