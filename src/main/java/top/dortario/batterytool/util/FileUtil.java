package top.dortario.batterytool.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class FileUtil {

    /**
     * Appends the content as one line to "fileName.txt" in the app's external files directory,
     * then toasts successMsg, or failMsg when the write fails.
     */
    public static void writeFiles(Context context, String content, String fileName, String successMsg, String failMsg) {
        File file = new File(context.getExternalFilesDir(null), fileName + ".txt");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(content + "\n");
        } catch (IOException e) {
            ToastUtil.toastMainLooper(context, failMsg);
            return;
        }
        ToastUtil.toastMainLooper(context, successMsg);
    }
}
