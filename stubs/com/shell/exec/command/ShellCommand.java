/*
 * All instances share the static flag and log, touched only under the log's lock, so setRooted
 * never interleaves with run.
 */
package com.shell.exec.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the root-shell library and the device's su behind it. It starts no process on this
 * machine: the stand-in device is unrooted, and refuses every command, until a test's own call to
 * setRooted roots it; rooted, it accepts the commands and records them. Its device prints nothing.
 */
public class ShellCommand {
    private static boolean rooted;
    private static final List<String> sent = new ArrayList<String>();

    final int id;
    final String[] commands;

    public ShellCommand(int id, String... commands) {
        this.id = id;
        this.commands = commands;
    }

    /**
     * One line the commands printed.
     */
    public void onOutput(int id, String line) {
    }

    /**
     * Sends the commands to su; false when it refuses them.
     */
    public boolean run() {
        synchronized (sent) {
            if (rooted)
                sent.addAll(Arrays.asList(commands));
            return rooted;
        }
    }

    public static void setRooted(boolean root) {
        synchronized (sent) {
            rooted = root;
            sent.clear();
        }
    }

    /**
     * The commands the device accepted since it was last rooted or unrooted.
     */
    public static List<String> sentCommands() {
        synchronized (sent) {
            return new ArrayList<String>(sent);
        }
    }
}
