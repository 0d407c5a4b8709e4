package com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.buffergenerator;

/**
 * Chooses the generator that matches the layout of the source data.
 */
public class cgImageBufferGeneratorFactory {

	private static final cgImageBufferGeneratorFactory _instance = new cgImageBufferGeneratorFactory();

	public static cgImageBufferGeneratorFactory getInstance() {
		return _instance;
	}

	/**
	 * Transposed data holds one image column per stride run; otherwise each run is one image row.
	 * The flipped flag is a rendering matter (the image nodes flip the drawn texture) and does not
	 * change where a sample is read from.
	 */
	public cgImageBufferGenerator createImageIndexMapping(int dataOffset, int dataStride, int numberOfStrides,
			int width, int height, boolean transposed, boolean flipped) {
		if (transposed)
			return new cgTransposeImageBufferGenerator(dataOffset, dataStride, numberOfStrides, width, height);
		return new cgRowImageBufferGenerator(dataOffset, dataStride, numberOfStrides, width, height);
	}
}
