/*
 * Tab fragments implement it to receive the scale under "font_percent".
 */
package com.lorvatia.font.editor;

import java.util.Map;

public interface FontPercentReceiver {
    void updateFontPercent(Map<String, Object> datas);
}
