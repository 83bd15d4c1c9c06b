/*
 * Passes commands to ShellCommand and reports only success or failure.
 */
package com.lorvatia.font.editor.sysfont;

import com.shell.exec.command.ShellCommand;

/**
 * Sends commands to the device's root shell.
 */
public final class ShellRunner {

    /**
     * True when su grants a root shell.
     */
    public static boolean hasRoot() {
        // id is a harmless command, so success shows only that su granted a shell.
        return run("id");
    }

    /**
     * Runs the commands as root; false when su refuses them.
     */
    public static boolean run(String... commands) {
        return new ShellCommand(0, commands).run();
    }
}
