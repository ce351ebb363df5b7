/*
 * Static helpers for the local file system and for downloads: recursive delete, clearing and
 * sizing of directory trees, appending text and exception traces to a log file, channel copying,
 * human-readable size strings, and saving an OkHttp response body to disk. The methods share no
 * state. writeExceptionLog builds its text and relies on appendLine to create the file and its
 * parent directories.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;

import okhttp3.Response;

public class FileUtils {

    /**
     * 删除文件或者文件夹
     */
    public static void deleteFile(String filename) throws Exception {
        // Works depth-first, removing children before the directory itself, because File.delete
        // cannot remove a non-empty directory.
        File file = new File(filename);
        if (file.isDirectory()) {
            for (File f : file.listFiles()) {
                deleteFile(f.getAbsolutePath());
            }
        }
        file.delete();
    }

    /**
     * Writes one entry: the compact current timestamp directly followed by the full stack trace,
     * then each cause in the chain printed again on its own. appendLine adds the final line break.
     */
    public static void writeExceptionLog(String filename, Throwable e) throws IOException {
        StringBuffer sb = new StringBuffer(AppUtils.formatNowCompact());
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(pw);
        }
        // Closing flushes the PrintWriter into the StringWriter before its text is read.
        pw.close();
        sb.append(sw.toString());
        appendLine(filename, sb.toString());
    }

    /**
     * Creates missing parent directories and the file, then opens it in append mode so earlier
     * content is kept. println ends the text with the platform line separator.
     */
    public static void appendLine(String filePath, String s) throws IOException {
        File logFile = new File(filePath);
        if (!logFile.getParentFile().exists()) logFile.getParentFile().mkdirs();

        File file = new File(filePath);
        if (!file.exists()) file.createNewFile();
        FileWriter fileWriter = new FileWriter(file, true);
        PrintWriter writer = new PrintWriter(fileWriter);
        writer.println(s);
        writer.close();
        fileWriter.close();
    }

    /**
     * Empties dir recursively but leaves dir itself in place. A null listing does nothing, and
     * exceptions are logged rather than thrown, so the call never fails.
     */
    public static void clearDirectory(File dir) {
        try {
            File[] listFiles = dir.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (file.isDirectory()) {
                        // Contents are cleared first so that the now-empty subdirectory can then
                        // be deleted.
                        clearDirectory(file);
                        try {
                            file.delete();
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    } else {
                        if (file.exists()) {
                            try {
                                file.delete();
                            } catch (Exception e) {
                                Logger.logException(e);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Sums file lengths in bytes over the whole tree. Any exception, such as a null listing for a
     * non-directory, is printed and the total gathered so far is returned, so a plain file gives
     * 0.
     */
    public static long getDirectorySize(File dir) {
        long total = 0;
        try {
            File[] listFiles = dir.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isDirectory()) {
                    total += getDirectorySize(listFiles[i]);
                } else {
                    total += listFiles[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }

    /**
     * Creates dst if it is missing; FileOutputStream then truncates it, and the whole source is
     * transferred from position 0. Both channels are closed in finally even when the transfer
     * throws.
     */
    public static void copyFile(File src, File dst) throws IOException {
        if (!dst.exists()) {
            dst.createNewFile();
        }
        FileChannel inChannel = null;
        FileChannel outChannel = null;

        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }
    }

    /**
     * Each step divides by 1024 and picks the first unit where the result is under 1, then
     * multiplies back once to show two decimals rounded half-up. Example: 1536 bytes gives 1.5
     * after one division and about 0.00146 after the second, so it returns 0.00146 * 1024, shown
     * as "1.50KB".
     */
    public static String formatFileSize(double size) {

        // 若文件时小于1k以下的
        if ((size /= 1024) < 1) {
            return "0K";
        }

        // 若文件在1M以下
        if ((size /= 1024) < 1) {
            BigDecimal big = new BigDecimal(Double.toString(size * 1024));
            return big.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        // 若文件在1G以下
        if ((size /= 1024) < 1) {
            BigDecimal big = new BigDecimal(Double.toString(size * 1024));
            return big.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        // 若文件在1T以下
        if ((size /= 1024) < 1) {
            BigDecimal big = new BigDecimal(Double.toString(size * 1024));
            return big.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        // At 1024 GB and above, size is already in terabytes, so it is formatted without
        // multiplying back.
        BigDecimal big = new BigDecimal(size);
        return big.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * Streams the response body into tempFilePath/temp/downloadFileName in 4 KB chunks, then
     * renames it to tempFilePath/downloadFileName, so the target name appears only once the data
     * is fully written. mkdir creates only the temp folder, so tempFilePath must already exist.
     * IOExceptions, including a failed rename, are printed and rethrown, and both streams are
     * closed in finally.
     */
    public static File downloadToFile(final Response response, String tempFilePath, String downloadFileName) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[4096];
        int len = 0;
        FileOutputStream fos = null;

        // 储存下载文件的目录
        File file = new File(tempFilePath + File.separator + "temp");
        if (!file.exists()) {
            file.mkdir();
        }

        try {
            is = response.body().byteStream();
            File saveFile = new File(tempFilePath + File.separator + "temp", downloadFileName);
            fos = new FileOutputStream(saveFile);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            File targetFile = new File(tempFilePath, downloadFileName);
            if (!saveFile.renameTo(targetFile)) {
                throw new IOException("Failed to rename " + saveFile.getPath() + " to " + targetFile.getPath());
            }
            return targetFile;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Path of the app-private files directory.
     */
    public static String getFilesDirPath(Context ctx){
        return ctx.getFilesDir().getPath();
    }
}
