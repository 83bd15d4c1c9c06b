package com.b;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.webkit.WebView;

import com.lorvatia.font.editor.pro.R;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for the change-log library: shows res/xml/changelog.xml as HTML, styled with the css
 * in b, in a dialog.
 */
public class a_2 {
    public final Context a;
    public String b = "";

    public a_2(Context context) {
        a = context;
    }

    /**
     * This app's version code; 0 when it cannot be read.
     */
    public int a() {
        try {
            return a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public void b() {
        WebView view = new WebView(a);
        view.loadDataWithBaseURL(null, html(), "text/html", "UTF-8", null);
        new AlertDialog.Builder(a).setTitle(R.string.title_changelog).setView(view)
                .setPositiveButton(R.string.changelog_close, null).show();
    }

    /**
     * Each release is a heading with its date and summary, then a list of its changes.
     */
    String html() {
        StringBuilder html = new StringBuilder("<html><head><style type=\"text/css\">").append(b)
                .append("</style></head><body>");
        XmlResourceParser parser = a.getResources().getXml(R.xml.changelog);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("release")) {
                    html.append("<h1>").append(TextUtils.htmlEncode(parser.getAttributeValue(null, "version")))
                            .append("</h1><span class=\"date\">").append(TextUtils.htmlEncode(parser.getAttributeValue(null, "date")))
                            .append("</span><span class=\"summary\">").append(TextUtils.htmlEncode(parser.getAttributeValue(null, "summary")))
                            .append("</span><ul>");
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("change")) {
                    html.append("<li>").append(TextUtils.htmlEncode(parser.nextText())).append("</li>");
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("release")) {
                    html.append("</ul>");
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bad change log", e);
        } finally {
            parser.close();
        }
        return html.append("</body></html>").toString();
    }
}
