/*
 * Bitmap helpers for an Android app: they decode image files at reduced sample sizes, rescale and
 * rotate them, re-encode them to files or toward a byte-size target, capture views as bitmaps and
 * crop a circular avatar. Most file-level methods follow one sequence: a bounds-only decode fills
 * outWidth and outHeight, a sample size is chosen from them, a second decode loads the pixels, an
 * optional Matrix pass brings the image to its target size, and the result is compressed to an
 * output stream. Two compress methods copy small inputs byte for byte through copyFile instead of
 * re-encoding them. Every member is static and no mutable state is shared; most methods recycle an
 * intermediate bitmap once a scaled copy replaces it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;

import com.ixdevex.uplive.UPApplication;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils3 {

	private static final String TAG = "ImageUtils";

	/**
	 * Shrinks both sides by the square root of the size ratio, so the pixel count drops roughly in
	 * proportion to the encoded size. Example: a 1000x800 bitmap that encodes to 400 KB with kb =
	 * 100 gives times 4 and scale 2, so it becomes 500x400. A bitmap already at or under kb is
	 * returned as the same object.
	 */
	public static Bitmap scaleBitmapToKb(Bitmap bm, double kb) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		// The division is done in int before widening, so the size is whole kilobytes rounded
		// down.
		double originalSize = baos.toByteArray().length / 1024;
		if (originalSize > kb) {
			double times = originalSize / kb;
			double scale = Math.sqrt(times);
			bm = ImageUtils3.scaleBitmap(bm, bm.getWidth() / scale, bm.getHeight() / scale);
		}
		return bm;
	}

	/**
	 * Scale factors are computed per axis, so the aspect ratio changes if newWidth/newHeight
	 * differs from the source ratio; the last createBitmap argument turns on filtering for
	 * smoother resampling.
	 */
	public static Bitmap scaleBitmap(Bitmap bm, double newWidth, double newHeight) {
		float width = bm.getWidth();
		float height = bm.getHeight();
		Matrix matrix = new Matrix();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		matrix.postScale(scaleWidth, scaleHeight);
		return Bitmap.createBitmap(bm, 0, 0, (int) width, (int) height, matrix, true);
	}

	/**
	 * Writes a downsized, re-encoded copy of imagePath to outPath, or a plain copy for small
	 * images. Errors are printed and swallowed, so the caller gets no signal of failure.
	 */
	public static void compressImageToFile(String imagePath, String outPath) {
		if ((imagePath == null) || (outPath == null)) {
			return;
		}

		BitmapFactory.Options opts = new BitmapFactory.Options();
		// Without this first pass the whole image would be decoded just to read its size.
		opts.inJustDecodeBounds = true; //不去真的解析图片，只是获取图片的大小信息
		BitmapFactory.decodeFile(imagePath, opts);

		opts.inJustDecodeBounds = false;
		int w = opts.outWidth;
		int h = opts.outHeight;

		// Images no larger than 300x300 and 20480 bytes are copied unchanged; the copy is skipped
		// when outPath already has the same byte length.
		if ((w <= 300 && h <= 300)
				&& (new File(imagePath).length() <= 20480L)) {
			try {
				File out_file = new File(outPath);
				if (new File(imagePath).length() != out_file.length()) {
					if (!out_file.getParentFile().exists()) {
						out_file.getParentFile().mkdirs();
					}
					ImageUtils3.copyFile(imagePath, outPath);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}

		opts.inSampleSize = 1;
		Bitmap bmp = null;
		boolean isLow = false;

		// Heap limit in whole megabytes; below 70 the decode is bounded by screen width on both
		// axes and isLow stays false, so no 1080 rescale follows.
		int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024 / 1024);
		if (maxMemory < 70) {
			// 内存较小时按屏幕宽度解码
			bmp = decodeBitmapScaled(imagePath, AppUtils.getScreenWidth(AppConfig.mContext),
					AppUtils.getScreenWidth(AppConfig.mContext));
		} else {

			// Example: a 4000x3000 source gives inSampleSize (int)(4000/1080) = 3 and sets isLow,
			// so after decoding at about 1333 wide the Matrix pass below brings the width to
			// exactly 1080.
			if (w > 1080.0F) {
				opts.inSampleSize = (int) (opts.outWidth / 1080.0F);
				isLow = true;
			}
			// Raises the sample size while the estimate of width*height*4 bytes divided by the
			// sample size is above the heap limit; for 4000x3000 that is 48,000,000/3 =
			// 16,000,000, which passes on any heap over that many bytes.
			while ((opts.outHeight * opts.outWidth * 4 / opts.inSampleSize) > Runtime.getRuntime().maxMemory()) {
				opts.inSampleSize++;
			}
			// Widths from 1081 to 2159 truncate to 1 here, so inSampleSize stays at least 1.
			opts.inSampleSize = opts.inSampleSize > 0 ? opts.inSampleSize : 1;
			bmp = BitmapFactory.decodeFile(imagePath, opts);
		}

		File f = new File(outPath);

		// Deleted first so a shorter new file never leaves stale bytes from an old one.
		if (f.exists()) {
			f.delete();
		}

		if (!f.getParentFile().exists()) {
			f.getParentFile().mkdirs();
		}

		try {
			if (isLow) {
				Matrix matrix = new Matrix();
				// Uniform scale keeps the aspect ratio while fixing the width at 1080; a failed
				// decode leaves bmp null and the resulting exception ends in the catch below.
				float scale = 1080.0F / bmp.getWidth();
				matrix.postScale(scale, scale);
				Bitmap dstbmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
				// createBitmap can hand back the source itself, so the source is recycled only
				// when a distinct bitmap came back.
				if (dstbmp != bmp) {
					bmp.recycle();
				}
				bmp = dstbmp;
			}

			FileOutputStream fos = new FileOutputStream(f);
			try {
				// Output format follows the source file's format as reported by AppUtils, at
				// quality 80.
				bmp.compress(AppUtils.detectImageFormat(imagePath), 80, fos);

				fos.flush();
			} finally {
				fos.close();
			}
			bmp.recycle();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 写入到缓存目录
	 */
	public static String saveToSendCache(Context ctx, Bitmap bmp, String path) {

		String out_path = null;

		out_path = ctx.getCacheDir() + "/im_send_pic_cache"
				+ (AppUtils.detectImageFormat(path) == Bitmap.CompressFormat.JPEG ? ".jpg" : ".png");

		File f = new File(out_path);

		if (f.exists()) {
			f.delete();
		}

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(f);
			bmp.compress(AppUtils.detectImageFormat(path), 80, fos);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(fos);
		}

		return out_path;

	}

	/**
	 * Matches on the ending alone, without a dot, so "photo.JPEG" gives "jpeg" and any name ending
	 * in "png" gives "png"; null, empty or other names give "".
	 */
	public static String getImageExtension(String file) {
		String ext = "";
		if (!TextUtils.isEmpty(file)) {
			if (file.toLowerCase().endsWith("png")) {
				ext = "png";
			} else if (file.toLowerCase().endsWith("jpg")) {
				ext = "jpg";

			} else if (file.toLowerCase().endsWith("jpeg")) {
				ext = "jpeg";
			}
		}
		return ext;
	}

	/**
	 * Writes only when no cache file of that name exists; an existing file is kept and bmp is not
	 * encoded, yet the same path is returned.
	 */
	public static String saveBitmapToCache(Bitmap bmp, String name) {

		String out_path = null;

		out_path = (UPApplication.getContext()).getCacheDir() + "/" + name;

		File f = new File(out_path);

		if (!f.exists()) {
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(f);
				bmp.compress(AppUtils.detectImageFormat(name), 80, fos);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				closeQuietly(fos);
			}
		}

		return out_path;

	}

	/**
	 * Reads the whole file in 1024-byte chunks into memory; returns null when the file is missing
	 * or a read fails.
	 */
	public static byte[] readFileBytes(String filename) {
		byte[] data = null;
		File f = null;
		try {
			f = new File(filename);
			FileInputStream fis = new FileInputStream(f);

			ByteArrayOutputStream outputStream = null;
			outputStream = new ByteArrayOutputStream();
			byte[] b = new byte[1024];
			int n;
			while ((n = fis.read(b)) != -1) {
				outputStream.write(b, 0, n);
			}
			fis.close();
			outputStream.close();
			data = outputStream.toByteArray();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * Compares byte lengths only: equal lengths skip the copy even if contents differ. A missing
	 * outPath has length 0, so it is copied unless the source is empty too.
	 */
	public static void copyFileIfDifferent(String imagePath, String outPath) {
		if ((imagePath == null) || (outPath == null)) {
			return;
		}
		try {
			File out_file = new File(outPath);
			if (new File(imagePath).length() != out_file.length()) {
				if (!out_file.getParentFile().exists()) {
					out_file.getParentFile().mkdirs();
				}
				ImageUtils3.copyFile(imagePath, outPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same flow as compressImageToFile with a 540 bound and quality 90: inputs up to 540x540 and
	 * 100 KB are copied, larger ones are sampled, scaled and re-encoded.
	 */
	public static void compressBitmapFile(String imagePath, String outPath) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, opts);
		opts.inJustDecodeBounds = false;
		int w = opts.outWidth;
		int h = opts.outHeight;

		if ((w <= 540 && h <= 540) && (new File(imagePath).length() <= (100 * 1024))) {
			try {
				File out_file = new File(outPath);
				if (new File(imagePath).length() != out_file.length()) {
					if (!out_file.getParentFile().exists()) {
						out_file.getParentFile().mkdirs();
					}
					ImageUtils3.copyFile(imagePath, outPath);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return;
		}

		// Only a strictly landscape or strictly portrait image sets the factor; a square image
		// keeps be = 1 and is handled by the Matrix pass alone. Example: 2000x1500 gives be 3, a
		// decode near 667x500, then scale 540/667 to about 540x405.
		int be = 1;
		if (w > h && w > 540) {
			be = (int) (opts.outWidth / (float) 540);
		} else if (w < h && h > 540) {
			be = (int) (opts.outHeight / (float) 540);
		}
		opts.inSampleSize = be > 0 ? be : 1;
		Bitmap bmp = BitmapFactory.decodeFile(imagePath, opts);

		File f = new File(outPath);

		if (f.exists()) {
			f.delete();
		}

		if (!f.getParentFile().exists()) {
			f.getParentFile().mkdirs();
		}

		try {
			// Both sides are scaled by the same factor, so the longer side of a decode over 540
			// becomes 540 and the aspect ratio is kept.
			if (bmp.getWidth() > 540 || bmp.getHeight() > 540) {
				Matrix matrix = new Matrix();
				float scale = 540.0F / Math.max(bmp.getWidth(), bmp.getHeight());
				matrix.postScale(scale, scale);
				Bitmap dstbmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
				if (dstbmp != bmp) {
					bmp.recycle();
				}
				bmp = dstbmp;
			}

			FileOutputStream fos = new FileOutputStream(f);
			bmp.compress(AppUtils.detectImageFormat(imagePath), 90, fos);

			fos.flush();
			fos.close();
			bmp.recycle();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 读取图片的旋转角度
	public static int getExifRotation(String imgPath) {
		// The check uses contains, not endsWith, so any path holding "jpg" or "jpeg" anywhere is
		// read. Other paths, read failures, undefined and mirrored orientations all return 0.
		int degree = 0;
		if (AppUtils.fileExists(imgPath)
				&& (imgPath.toLowerCase().contains("jpeg") || imgPath.toLowerCase().contains("jpg"))) {
			try {
				ExifInterface exifInterface = new ExifInterface(imgPath);
				if (exifInterface != null) {
					int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
							ExifInterface.ORIENTATION_UNDEFINED);
					switch (orientation) {
						case ExifInterface.ORIENTATION_ROTATE_90:
							degree = 90;
							break;
						case ExifInterface.ORIENTATION_ROTATE_180:
							degree = 180;
							break;
						case ExifInterface.ORIENTATION_ROTATE_270:
							degree = 270;
							break;
						default:
							break;
					}
				}
			} catch (Exception ex) {
			}
		}
		return degree;
	}

	// 旋转照片至正确方向。
	public static void rotateAndSaveBitmap(String picPath, String outPath, int degree) {
		// Kept outside the try so the finally block can recycle it on every path.
		Bitmap targetBmp = null;
		try {
			Matrix m = new Matrix();
			m.postRotate(degree);

			Bitmap bitmap = null; //获得图片的宽，高
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			options.inDither = false;
			// A null config lets the decoder pick the pixel format.
			options.inPreferredConfig = null;
			options.inPurgeable = true;
			options.inInputShareable = true;
			BitmapFactory.decodeFile(picPath, options);
			Logger.debug("options" + options.outHeight + "|" + options.outWidth);

			// Sample size steps with the longer side: 4800 and up gives 5, 3800 gives 4, 2800
			// gives 3, 1600 gives 2. Example: a 4000x3000 photo takes 4 and decodes near 1000x750
			// before rotating.
			if ((options.outHeight >= 4800) || (options.outWidth >= 4800)) {
				options.inSampleSize = 5;
			}

			else if ((options.outHeight >= 3800) || (options.outWidth >= 3800)) {
				options.inSampleSize = 4;
			}

			else if ((options.outHeight >= 2800) || (options.outWidth >= 2800)) {
				options.inSampleSize = 3;
			}

			else if ((options.outHeight >= 1600) || (options.outWidth >= 1600)) {
				options.inSampleSize = 2;
			} else {
				options.inSampleSize = 1;
			}
			options.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeFile(picPath, options); //旋转图片 

			targetBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);

			// 保存新的图片到输出路径下
			FileOutputStream out = null;
			try {
				// The source is freed once the rotated copy exists; when the degree is 0
				// createBitmap can return the same object, which this check keeps alive.
				if ((!bitmap.isRecycled()) && (targetBmp != bitmap)) {
					bitmap.recycle();
				}
				out = new FileOutputStream(outPath);

				// Quality 100 keeps the re-encode as close as the format allows, since the file
				// was already sampled down.
				targetBmp.compress(AppUtils.detectImageFormat(picPath), 100, out);

				out.flush();
				out.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (targetBmp != null && !targetBmp.isRecycled()) {
				targetBmp.recycle();
			}
		}

	}

	/**
	 * Doubles the factor while both half-dimensions divided by it still exceed the request.
	 * Example: 4000x3000 with request 1000x1000 gives halves 2000x1500; be 1 passes so be becomes
	 * 2, then 1000 > 1000 fails and 2 is returned. Images within the request return 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options opts, int reqWidth, int reqHeight) {
		int height = opts.outHeight;
		int width = opts.outWidth;
		int be = 1;

		if (height > reqHeight || width > reqWidth) {
			int halfHeight = height / 2;
			int halfWidth = width / 2;
			while ((halfHeight / be) > reqHeight && (halfWidth / be) > reqWidth) be *= 2;
		}

		return be;
	}

	/**
	 * 读取图片的长、宽、以及大小，以数组表示
	 */
	public static int[] getImageDimensions(String path) {
		// Holds width, height and file length in bytes; if the File constructor throws, the
		// initial values are returned.
		int[] size = { 0, 1, 0 };
		try {
			File view = new File(path);

			size[2] = (int) view.length();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true; //只解析图片边沿，获取宽高
			BitmapFactory.decodeFile(path, options);

			size[0] = options.outWidth;
			size[1] = options.outHeight;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	/**
	 * 检测图片是否需要被压缩
	 */
	public static boolean isImageTooLarge(String picPath) {
		int[] sizes = getImageDimensions(picPath);
		// Too large means more than 4096*4096 = 16,777,216 pixels or a file over 10 MB.
		return (sizes[0] * sizes[1]) > (4096 * 4096) || sizes[2] > (10 * 1024 * 1024);
	}

	/**
	 * The thumbnail sits beside the source with ".normal" appended and is reused when it already
	 * exists. It is fitted inside 300x300 by calculateScaledSize, decoding the source at full size
	 * first.
	 */
	public static String createThumbnail(String picPath) {
		String thumbPath = null;
		try {
			if (!TextUtils.isEmpty(picPath)) {
				thumbPath = picPath + ".normal";
			}

			if (!AppUtils.fileExists(thumbPath)) {
				int[] dim = getImageDimensions(picPath);
				// Example: a 600x400 source yields 300x200, so both scale factors are 0.5.
				int[] newdim = calculateScaledSize(dim[0], dim[1], 300, 300, 1);

				Matrix matrix = new Matrix();
				float scaleWidth = ((float) newdim[0]) / dim[0];
				float scaleHeight = ((float) newdim[1]) / dim[1];
				matrix.postScale(scaleWidth, scaleHeight);

				FileOutputStream out = null;
				Bitmap bitmap = BitmapFactory.decodeFile(picPath);
				Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, dim[0], dim[1], matrix, true);

				out = new FileOutputStream(thumbPath);
				resizeBitmap.compress(AppUtils.detectImageFormat(picPath), 70, out);
				out.close();

				bitmap.recycle();
				resizeBitmap.recycle();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return thumbPath;
	}

	/**
	 * Fits the bitmap inside maxSize by maxSize and writes it as PNG to picPath unless that file
	 * already exists. PNG is lossless, so the 70 quality value has no effect on the output.
	 */
	public static String saveScaledPng(Bitmap bitmap, String picPath, int maxSize) {
		String thumbPath = null;
		try {
			thumbPath = picPath;

			if (!AppUtils.fileExists(thumbPath)) {
				int[] dim = { bitmap.getWidth(), bitmap.getHeight() };
				int[] newdim = calculateScaledSize(dim[0], dim[1], maxSize, maxSize, 1);

				Matrix matrix = new Matrix();
				float scaleWidth = ((float) newdim[0]) / dim[0];
				float scaleHeight = ((float) newdim[1]) / dim[1];
				matrix.postScale(scaleWidth, scaleHeight);

				FileOutputStream out = null;
				Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, dim[0], dim[1], matrix, true);

				out = new FileOutputStream(thumbPath);
				resizeBitmap.compress(Bitmap.CompressFormat.PNG, 70, out);
				out.close();
				resizeBitmap.recycle();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return thumbPath;
	}

	/**
	 * With zoomType 1 the result keeps the source ratio inside width by height; any other zoomType
	 * returns the box itself, and a source already inside the box comes back unchanged.
	 * Integer.MAX_VALUE on either side also returns the box.
	 */
	public static int[] calculateScaledSize(int srcWidth, Integer srcHeight, int width, int height, int zoomType) {
		int scaleWidth = width;
		int scaleHeight = height;
		if (srcWidth > width || srcHeight > height) {
			if (srcWidth == Integer.MAX_VALUE || srcHeight == Integer.MAX_VALUE) {
				scaleWidth = width;
				scaleHeight = height;
			} else {
				if (zoomType == 1) {
					// Ratios of source to box per axis; the larger one decides which side touches
					// the box. Example: 400x800 into 300x300 gives w 1.33 and h 2.67, so width
					// becomes (int)(1.33*300/2.67) = 150 and the result is 150x300.
					double w = srcWidth * 1D / width;
					double h = srcHeight * 1D / height;
					if (w < h) {
						scaleWidth = (int) (w * width / h);
						if (scaleWidth > width) {
							scaleHeight = height * width / scaleWidth;
							scaleWidth = width;
						} else {
							scaleHeight = height;
						}
					} else {
						scaleHeight = (int) (h * height / w);
						if (scaleHeight > height) {
							scaleWidth = width * height / scaleHeight;
							scaleHeight = height;
						} else {
							scaleWidth = width;
						}
					}
				} else {
					scaleWidth = width;
					scaleHeight = height;
				}
			}
			Logger.debug("countScaleSize zoomType:" + zoomType + " srcWidth:" + srcWidth + " srcHeight:" + srcHeight + " width:" + width + " height:"
					+ height + " scaleWidth:" + scaleWidth + " scaleHeight:" + scaleHeight);
		} else {
			scaleWidth = srcWidth;
			scaleHeight = srcHeight;
		}
		return new int[] { scaleWidth, scaleHeight };
	}

	/**
	 * Decodes with the 720/1280 sampling below, then runs the size-capped PNG pass, which recycles
	 * the intermediate bitmap.
	 */
	public static Bitmap loadCompressedBitmap(String imgPath) {
		Bitmap resizedBitmap = ImageUtils3.decodeSampledBitmap(imgPath);
		return compressBitmapDefault(resizedBitmap);
	}

	public static Bitmap compressBitmap(Bitmap bitmap) {
		return compressBitmapToSize(bitmap, 100);
	}

	public static Bitmap compressBitmapToSize(Bitmap bitmap, int size) {
		return compressPngToSize(bitmap, size);
	}

	private static Bitmap compressBitmapDefault(Bitmap bitmap) {
		return compressPngToSize(bitmap, 100);
	}

	/**
	 * The input bitmap is recycled before returning, so callers must use only the returned one,
	 * which is decoded back from the final encoded bytes.
	 */
	private static Bitmap compressPngToSize(Bitmap bitmap, int size) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		int options = 100;
		bitmap.compress(Bitmap.CompressFormat.PNG, options, outputStream);
		int length = outputStream.toByteArray().length;

		Logger.log(TAG, "compress: length = " + (length / 1024) + " kb, target_size = " + size + " kb");

		// Quality drops by 10 each pass until the encoded size is at most size KB or quality reaches 0.
		while (length / 1024 > size && options > 0) {
			outputStream.reset();
			options -= 10;
			bitmap.compress(Bitmap.CompressFormat.PNG, options, outputStream);
			length = outputStream.toByteArray().length;
		}

		if (!bitmap.isRecycled()) {
			bitmap.recycle();
		}

		byte[] bitmapBytes = outputStream.toByteArray();
		int length2 = bitmapBytes.length;
		Logger.log(TAG, "compressed image length = " + (length2 / 1024) + " kb");

		return BitmapFactory.decodeByteArray(bitmapBytes, 0, length2);
	}

	/**
	 * Landscape images wider than 720 divide by 720, portrait images taller than 1280 divide by
	 * 1280, truncated. Example: 1920x1080 gives 2, while 1080x2400 gives (int)1.875 = 1; squares
	 * always get 1.
	 */
	private static int calculateSampleSize(BitmapFactory.Options opts) {
		int w = opts.outWidth;
		int h = opts.outHeight;
		int sampleSize = 1;
		if (w > h && w > 720) {
			sampleSize = (int) (opts.outWidth / (float) 720);
		} else if (w < h && h > 1280) {
			sampleSize = (int) (opts.outHeight / (float) 1280);
		}
		return sampleSize > 0 ? sampleSize : 1;
	}

	public static Bitmap decodeSampledBitmap(String imagePath) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, opts);
		opts.inSampleSize = calculateSampleSize(opts);
		opts.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(imagePath, opts);
	}

	/**
	 * Rounds each ratio up and samples only when both axes exceed their bound, taking the larger
	 * ratio. Example: 3000x2000 into 1080x1080 gives rx 3 and ry 2, so inSampleSize 3; a 1000x3000
	 * image has rx 1 and is decoded at full size.
	 */
	public static Bitmap decodeBitmapScaled(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;//只解析图片边沿，获取宽高
		BitmapFactory.decodeFile(path, options);

		int rx = (int) Math.ceil(options.outWidth / (float) width);
		int ry = (int) Math.ceil(options.outHeight / (float) height);

		if (rx > 1 && ry > 1) {
			if (rx > ry) {
				options.inSampleSize = rx;
			} else {
				options.inSampleSize = ry;
			}
		}

		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);

	}

	/**
	 * 截取当前Activity的整个窗口
	 * */
	public static Bitmap captureActivity(Activity activity) {
		// 获取windows中最顶层的view
		View view = activity.getWindow().getDecorView();

		// 获取屏幕的宽和高
		Display display = activity.getWindowManager().getDefaultDisplay();
		// Forces the decor view to the full display size before the cache is read.
		view.layout(0, 0, display.getWidth(), display.getHeight());

		// 允许当前窗口保存绘图缓存
		view.setDrawingCacheEnabled(true);

		// The drawing cache is copied so the returned bitmap does not depend on the view's own
		// cache.
		return Bitmap.createBitmap(view.getDrawingCache());
	}

	public static Bitmap captureRootView(View view) {
		View rootView = view.getRootView();
		return captureView(rootView);
	}

	public static Bitmap captureView(View view) {
		// Focus and pressed states are cleared so their highlight is not drawn into the capture.
		view.clearFocus();
		view.setPressed(false);
		Bitmap bitmap = null;
		try {

			// 指定绘图区域大小
			view.layout(0, 0, view.getWidth(), view.getHeight());

			// 允许当前窗口保存绘图缓存
			view.setDrawingCacheEnabled(true);
			view.buildDrawingCache();

			// Any exception here, including one from an unavailable cache, leaves the result null.
			bitmap = Bitmap.createBitmap(view.getDrawingCache());

		} catch (Exception e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	public static Bitmap captureViewWithSize(View view) {
		return drawViewToBitmap(view, view.getWidth(), view.getHeight());
	}

	/**
	 * Measures at the current width exactly and at most the current height, so content shorter
	 * than the view produces a shorter bitmap. No layout pass follows the measure.
	 */
	public static Bitmap captureMeasuredView(View view) {
		int writeWidth = view.getWidth();
		view.measure(View.MeasureSpec.makeMeasureSpec(writeWidth, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.AT_MOST));
		int width = view.getMeasuredWidth();
		int height = view.getMeasuredHeight();

		return drawViewToBitmap(view, width, height);
	}

	public static Bitmap drawViewToBitmap(View view, int width, int height) {
		// ARGB_8888 keeps transparency; a zero width or height makes createBitmap throw.
		Bitmap targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(targetBitmap);
		view.draw(canvas);
		return targetBitmap;
	}

	/**
	 * Builds a name under DCIM/Camera from the key, with "/" and ":" removed, cut at the first "#"
	 * and given ".png" unless it ends in .png or .jpg. Example: key "a/b:c.jpg#2" becomes
	 * "abc.jpg". mkdir creates only the last folder level.
	 */
	public static String getCameraFilePath(String imageKey) {
		String file_path = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
		if (!new File(file_path).exists()) {
			new File(file_path).mkdir();
		}
		file_path = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + imageKey.replace("/", "").replace(":", "");

		if (file_path.contains("#")) {
			file_path = file_path.substring(0, file_path.indexOf("#"));
		}
		if (!file_path.endsWith(".png") && !file_path.endsWith(".jpg")) {
			file_path += ".png";
		}
		return file_path;
	}

	/**
	 * Returns true only when writing, closing and the scanner broadcast all finish without an
	 * exception; any failure is swallowed and gives false.
	 */
	public static boolean saveBitmapAsPng(String path, Bitmap bitmap, Context context) {
		boolean isSuccess = false;
		try {
			FileOutputStream out = new FileOutputStream(path);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			notifyMediaScanner(path, context);
			isSuccess = true;
		} catch (Exception e) {
		}

		return isSuccess;
	}

	/**
	 * Broadcasts the file's URI so the media scanner can index it and gallery apps can list it.
	 */
	public static void notifyMediaScanner(String filePath, Context context) {

		Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

		File file = new File(filePath);

		Uri uri = Uri.fromFile(file);

		scannerIntent.setData(uri);

		context.sendBroadcast(scannerIntent);

	}

	/**
	 * Overwrites newPath with the bytes of oldPath; a missing source returns silently with nothing
	 * written.
	 */
	public static void copyFile(String oldPath, String newPath) throws IOException {
		InputStream inStream = null;
		FileOutputStream fs = null;
		int bytesum = 0;
		int byteread = 0;
		if (new File(oldPath).exists()) {
			try {
				inStream = new FileInputStream(oldPath); //读入原文件
				fs = new FileOutputStream(newPath);
				byte[] buffer = new byte[1444];
				while ((byteread = inStream.read(buffer)) != -1) {
					bytesum += byteread; //字节数 文件大小
					fs.write(buffer, 0, byteread);
				}
			} finally {
				// Nested finally blocks close the output even when closing the input throws.
				try {
					if (inStream != null) {
						inStream.close();
					}
				} finally {
					if (fs != null) {
						fs.close();
					}
				}
			}
		}
	}

	/**
	 * Accepts null, and prints rather than throws a failure on close.
	 */
	public static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns a size x size bitmap where size is the shorter side: a wide source is cropped around
	 * its horizontal centre, and any other source uses its top-left square. Example: 400x300 gives
	 * size 300 with source columns 50 to 350.
	 */
	public static Bitmap getCircleBitmap(Bitmap bitmap) {
		Bitmap output;
		// 获取bitmap的宽和高
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		int radius = 0;

		// 和宽高比较小的那个
		int size = width > height ? height : width;

		// 在android中绘图坐标以左上角为基点（0，0）点，
		int left = 0, right = size, bottom = size;

		// 取圆形的一角弧度的圆心所在坐标轴位置
		radius = size / 2;

		// Only width is compared, so a tall bitmap keeps left 0 and takes its top square.
		if (width > height) {
			// 如果宽比较大，水平居中截取
			left = (width - height) / 2;
			right = width - left;
		}

		output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

		// 开始绘制
		Canvas canvas = new Canvas(output);

		// 用于对bitmap的画
		Paint paint = new Paint();

		Rect src = new Rect(left, 0, right, bottom);
		Rect dst = new Rect(0, 0, size, size);
		RectF rectF = new RectF(dst);

		// 抗锯齿
		paint.setAntiAlias(true);

		// 背景填充为透明
		canvas.drawARGB(0, 0, 0, 0);

		// 不透明的颜色填充bitmap
		paint.setColor(0xff424242);

		// 核心代码，抽取bitmap中的圆型形状
		canvas.drawRoundRect(rectF, radius, radius, paint);

		// 该属性定义了两个绘画元素重叠的部分应该如何显示。
		// SRC_IN: 只在与目标图像重叠的源图像处绘制源图像。其他地方均为透明。
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		// 开始根据源图像和画笔信息来自定义绘制bitmap
		canvas.drawBitmap(bitmap, src, dst, paint);
		// Pixels outside the circle stay transparent because SRC_IN draws the source only where
		// the mask was painted.
		return output;
	}

}
