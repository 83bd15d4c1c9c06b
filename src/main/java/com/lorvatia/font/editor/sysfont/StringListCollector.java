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

    StringListCollector(String commands[], List list)
    {
        super(1, commands);
        items = list;
    }

    @Override
    public void onOutput(int id, String line)
    {
        items.add(line);
    }
}
