/*
 * Inflates a page whose preview text is sized in dip from the fontSize argument, and rewrites its
 * current-title line whenever updateFontPercent delivers a scale.
 */
package com.lorvatia.font.editor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvatia.font.editor.pro.R;
import com.lorvatia.font.editor.sysfont.FontUtils;

import java.util.Map;

/**
 * One tab page: sample text at the "fontSize" argument, and the scale now in effect.
 */
public class FontSizeFragment extends Fragment implements FontPercentReceiver {
    private TextView currentTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_font_size, container, false);
        currentTitle = (TextView) view.findViewById(R.id.current_title);
        TextView preview = (TextView) view.findViewById(R.id.font_prev);
        // The fragment needs an arguments bundle; a bundle without fontSize yields 0, giving the
        // preview a size of 0.
        preview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getArguments().getFloat("fontSize"));
        return view;
    }

    @Override
    public void updateFontPercent(Map<String, Object> datas) {
        // Pages that have no view yet show the scale when they are next loaded.
        if (currentTitle != null) {
            // The map must hold a Float under font_percent, as LoadFontFileTask sends it; any
            // other type fails the cast.
            float percent = ((Float) datas.get("font_percent")).floatValue();
            currentTitle.setText(getString(R.string.cur_font_size, FontUtils.formatPercent(percent)));
        }
    }
}
