/*
 * Collects the lines of a shell command's output into the list passed in by the caller. Each line
 * is added as it arrives, unless it contains "not found".
 */
package com.lorvatia.font.editor;

import java.util.List;

final class FontNameCollector extends com.shell.exec.command.ShellCommand {
    final FontEditorApp app;
    /**
     * This list belongs to the caller and is filled in place, in output order.
     */
    final List names;

    FontNameCollector(FontEditorApp app, String[] strArr, List names) {
        super(1, strArr);
        this.app = app;
        this.names = names;
    }

    @Override
    public final void onOutput(int i, String str) {
        if (!str.contains("not found")) {
            names.add(str);
        }
    }
}
