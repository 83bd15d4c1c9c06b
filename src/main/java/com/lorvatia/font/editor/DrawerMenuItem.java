/*
 * Plain data for one drawer row, compared by id alone.
 */
package com.lorvatia.font.editor;

public final class DrawerMenuItem {
    /**
     * -1 means no icon; DrawerMenuAdapter hides the icon view for it.
     */
    int iconRes = -1;
    int id;
    String title;
    int type = 0;

    public DrawerMenuItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Two items with the same id are equal even if their titles, icons or types differ; null or an
     * object of any other class is never equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else if (getClass() != o.getClass()) {
            return false;
        }

        DrawerMenuItem item = (DrawerMenuItem) o;
        if (id == item.id) {
            return true;
        } else {
            return false;
        }
    }
}
