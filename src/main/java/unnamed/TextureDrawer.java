/*
 * Draws a texture through a Texture2dProgram onto a full-screen rectangle whose top and bottom can
 * be cropped, on a thread with a current EGL context.
 */
package unnamed;

import com.ixdevex.uplive.live.capture.gles.Drawable2d;
import com.ixdevex.uplive.live.capture.gles.Texture2dProgram;

public class TextureDrawer {
	private final CroppedDrawable rectangle = new CroppedDrawable(Drawable2d.Prefab.FULL_RECTANGLE);
	private Texture2dProgram program;

	public TextureDrawer(Texture2dProgram program) {
		this.program = program;
	}

	/**
	 * Pass false when the EGL context is already gone or about to be released; the program is
	 * dropped either way.
	 */
	public void release(boolean doEglCleanup) {
		if (program != null) {
			if (doEglCleanup) {
				program.release();
			}
			program = null;
		}
	}

	public Texture2dProgram getProgram() {
		return program;
	}

	public void setProgram(Texture2dProgram program) {
		this.program.release();
		this.program = program;
	}

	public void setCropBottom(float cropBottom) {
		rectangle.setCropX(cropBottom);
	}

	public void setCropTop(float cropTop) {
		rectangle.setCropY(cropTop);
	}

	/**
	 * Creates a new texture from the program on each call.
	 */
	public int getTextureId() {
		return program.createTexture();
	}

	public void draw(int textureId, float[] texMatrix) {
		program.draw(GlConstants.DEFAULT_MVP_MATRIX,
				rectangle.getVertexArray(), 0,
				rectangle.getVertexCount(), rectangle.getCoordsPerVertex(),
				rectangle.getVertexStride(),
				texMatrix, rectangle.getTexCoords(), textureId, rectangle.getTexCoordStride());
	}

}
