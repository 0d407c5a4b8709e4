package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Texture interface for supporting texture rendering modes. Textures are used for various
 * scaling and filtering options.
 */
public interface cgTexture {

	public enum TextureFiltering {
		FLT_NEAREST,
		FLT_LINEAR,
		FLT_NEAREST_MIPMAP_NEAREST,
		FLT_NEAREST_MIPMAP_LINEAR,
		FLT_LINEAR_MIPMAP_NEAREST,
		FLT_LINEAR_MIPMAP_LINEAR
	};

	/**
	 * The minifying filter comes first and the magnifying filter second. Mipmap modes apply only
	 * to minification in OpenGL.
	 */
	public void setTextureFiltering(TextureFiltering minFiltering, TextureFiltering magFiltering);
}
