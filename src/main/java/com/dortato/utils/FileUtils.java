/*
 * Reads a whole file into a string, and writes a string by writing a temporary file and renaming
 * it onto the target; both directions use the platform default charset.
 */
package com.dortato.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public abstract class FileUtils {

    public static String readFile(File file) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        Reader r = new BufferedReader(new InputStreamReader(fis));
        try {
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[8192];
            int read;

            // read returns -1 at end of stream, which ends the loop; each pass appends up to 8192
            // characters.
            while ((read = r.read(buffer, 0, buffer.length)) > 0) {
                sb.append(buffer, 0, read);
            }

            return sb.toString();
        } finally {
            r.close();
        }
    }

    // Writes to a temporary file first, then moves it over the target.
    public static void writeFile(File file, String content) throws IOException {
        File tempFile = File.createTempFile("sendbird", "temp");

        FileOutputStream fos = new FileOutputStream(tempFile);

        fos.write(content.getBytes());

        // Closed before the rename so no handle stays open on the file being moved.
        fos.close();

        // If the rename fails, the temporary file is deleted and an IOException names the target
        // path.
        if (!tempFile.renameTo(file)) {
            tempFile.delete();
            throw new IOException("Error to rename file to " + file.getAbsolutePath());
        }
    }
}
