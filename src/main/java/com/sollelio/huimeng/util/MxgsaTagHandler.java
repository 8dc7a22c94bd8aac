package com.sollelio.huimeng.util;

import android.content.Context;
import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Handles the table tags that Html.fromHtml leaves out, so rows of agreement and answer texts
 * stay on their own lines: each row and table ends a line, cells are separated by a space.
 */
public class MxgsaTagHandler implements Html.TagHandler {

    private Context mContext;

    public MxgsaTagHandler(Context context) {
        mContext = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        String name = tag.toLowerCase();
        if (!opening && (name.equals("tr") || name.equals("table") || name.equals("hr"))) {
            if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                output.append("\n");
            }
        } else if (opening && (name.equals("td") || name.equals("th"))) {
            if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                output.append(" ");
            }
        }
    }
}
