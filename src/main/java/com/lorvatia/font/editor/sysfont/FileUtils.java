/*
 * Reads whole text files and copies streams to files. readFile reads a path as UTF-8 through
 * readText. readText throws a plain Exception when the path is missing, is a directory or cannot
 * be read. copyStream reports success as a boolean instead of throwing: it copies through NIO
 * channels with a direct buffer, creates missing parent directories, logs any failure and closes
 * both channels.
 */
package com.lorvatia.font.editor.sysfont;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public class FileUtils {
    private static final String TAG = FileUtils.class.getSimpleName();

    /**
     * The checks run in order (exists, then not a directory, then readable), so a missing path is
     * reported as missing before any other case.
     */
    private static String readText(File file, String charSet) throws Exception {
        if (!file.exists()) {
            throw new Exception("文件不存在");
        } else if (file.isDirectory()) {
            throw new Exception("你所输入的是一个目录不是一个文件！");
        } else if (file.canRead()) {
            FileInputStream in = new FileInputStream(file);
            try {
                InputStreamReader reader = new InputStreamReader(in, charSet);
                StringWriter writer = new StringWriter();
                // Text is gathered in chunks of up to 4096 chars until read returns -1, so the
                // whole file is held in memory.
                char[] buffer = new char[4096];
                while (true) {
                    int length = reader.read(buffer);
                    if (length != -1) {
                        writer.write(buffer, 0, length);
                    } else {
                        writer.flush();
                        writer.close();
                        reader.close();
                        return writer.toString();
                    }
                }
            } finally {
                // Closes the file on a read error or an unknown charset too.
                in.close();
            }
        } else {
            throw new Exception("没有读取权限!\nat " + file.getPath());
        }
    }

    public static String readFile(String str) throws Exception {
        return readText(new File(str), "utf-8");
    }

    /**
     * Returns true only after every byte has reached the file; any exception in the copy gives
     * false.
     */
    public static boolean copyStream(InputStream stream, String path) {
        ReadableByteChannel inputChannel = null;
        WritableByteChannel outputChannel = null;
        boolean copied = false;
        try {
            inputChannel = Channels.newChannel(stream);
            File file = new File(path);
            // An existing target is replaced by its canonical path before it is written.
            if (file.exists() && !file.getAbsoluteFile().equals(file.getCanonicalPath())) {
                file = new File(file.getCanonicalPath());
            }
            // A relative path with no directory part makes getParentFile null; the resulting
            // NullPointerException is caught and the method returns false.
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                // The mkdirs result is not checked; if it fails, opening the output stream fails
                // and the method returns false.
                parentFile.mkdirs();
            }
            outputChannel = new FileOutputStream(file).getChannel();
            ByteBuffer buffer = ByteBuffer.allocateDirect(8192);
            // flip switches the buffer to draining, and compact keeps any bytes a short write left
            // behind at the front for the next read.
            while (inputChannel.read(buffer) != -1) {
                ((Buffer) buffer).flip();
                outputChannel.write(buffer);
                buffer.compact();
            }
            // write out whatever is still left in the buffer
            ((Buffer) buffer).flip();
            // One write may not drain the buffer, so the loop writes until nothing remains.
            while (buffer.hasRemaining()) {
                outputChannel.write(buffer);
            }
            copied = true;
        } catch (Exception e) {
            Log.e(TAG, "Failed to copy file." + e);
        } finally {
            // Closing the channel from Channels.newChannel also closes the caller's stream; close
            // failures are only logged.
            if (inputChannel != null) {
                try {
                    inputChannel.close();
                } catch (IOException e) {
                    Log.w(TAG, "Failed to close inputChannel.");
                }
            }
            if (outputChannel != null) {
                try {
                    outputChannel.close();
                } catch (IOException e) {
                    Log.w(TAG, "Failed to close outputChannel");
                }
            }
        }
        return copied;
    }
}
