package com.lorvatia.font.editor.sysfont;

import java.util.List;

/**
 * Shell command that collects every output line into the given list.
 */
final class StringListCollector
    extends com.shell.exec.command.ShellCommand
{
    /**
     * Caller's list, not copied: each output line is appended here in arrival order, whatever the
     * stream index.
     */
    final List items;

    StringListCollector(String as[], List list)
    {
        super(1, as);
        items = list;
    }

    @Override
    public void onOutput(int i, String s)
    {
        items.add(s);
    }
}
