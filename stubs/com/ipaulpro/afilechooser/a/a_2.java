package com.ipaulpro.afilechooser.a;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.net.Uri;

import com.lorvatia.font.editor.pro.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the file-chooser library: the GET_CONTENT intent that lets a file picker choose an
 * openable file. A Uri "extension:.a,.b" limits it to the mime types that res/xml/mimetypes.xml
 * gives those extensions.
 */
public class a_2 {

    public static Intent a(Context context, Uri filter) {
        List<String> extensions = Arrays.asList(filter.getSchemeSpecificPart().split(","));
        ArrayList<String> types = new ArrayList<String>();
        XmlResourceParser parser = context.getResources().getXml(R.xml.mimetypes);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && extensions.contains(parser.getAttributeValue(null, "extension"))
                        && !types.contains(parser.getAttributeValue(null, "mimetype")))
                    types.add(parser.getAttributeValue(null, "mimetype"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bad mime types", e);
        } finally {
            parser.close();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(types.size() == 1 ? types.get(0) : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[types.size()]));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }
}
