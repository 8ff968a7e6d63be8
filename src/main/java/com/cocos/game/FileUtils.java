/*
 * Copies a file into the device's shared Pictures folder, catching and logging every failure so
 * that callers get no signal.
 */
package com.cocos.game;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.torvavan.Const;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtils {
    /** Copies the file at path, under its own name, into the shared Pictures folder. */
    public static void saveFile(Context context, String path) {
        try {
            File source = new File(path);
            File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The result is ignored, so a folder that cannot be made shows up as a failed copy
            // below.
            pictures.mkdirs();
            File target = new File(pictures, source.getName());
            // A second file with the same name replaces the earlier copy instead of throwing
            // FileAlreadyExistsException.
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            // A missing path or file is logged, and nothing is written.
            Log.e(Const.TAG, "saveFile failed: " + path + " " + e);
        }
    }
}
