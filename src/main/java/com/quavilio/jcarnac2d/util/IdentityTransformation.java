package com.quavilio.jcarnac2d.util;

import java.awt.Shape;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
  * The IdentityTransformation is a shared transformation that leaves
  * rectangles unchanged. Most other operations are not supported and throw
  * UnsupportedOperationException.
  */
public final class IdentityTransformation extends cgTransformation
{
  // ------------------------------------------------------------------
  // Constructor
  // ------------------------------------------------------------------
  private IdentityTransformation()
  {
  }
  // ------------------------------------------------------------------
  // Constants
  // ------------------------------------------------------------------
  public static final IdentityTransformation identity = new IdentityTransformation();
  /**
   * The message suffix is built once and names this class.
   */
  private static final String _OP_EX_SUFFIX = " is not supported by " + IdentityTransformation.class.getName();
  // ------------------------------------------------------------------
  // Public Methods
  // ------------------------------------------------------------------
  /**
   * inverseTransform method cannot be called.
   */
  public final cgRect inverseTransform(Rectangle2D device)
  {
    // This transformation cannot be inverted, so callers must not use it where an inverse is
    // needed.
    throw new UnsupportedOperationException("inverseTransform(Rectangle2D)" + _OP_EX_SUFFIX);
  }
  /**
   * inverseTransform method cannot be called.
   */
  public final cgRect inverseTransform(Rectangle2D srcRect, cgRect dstRect)
  {
    throw new UnsupportedOperationException("inverseTransform(Rectangle2D, cgRect)" + _OP_EX_SUFFIX);
  }
  /**
   * transformRect always returns <code>rect</code> as its output.
   */
  public final cgRect transformRect(cgRect rect)
  {
    // The same object is returned, not a copy. Changing the result also changes the argument.
    return rect;
  }
  /**
   * transformRect(cgRect, cgRect) method cannot be called.
   */
  public final cgRect transformRect(cgRect srcRect, cgRect dstRect)
  {
    // Only the one-argument transformRect is supported. This form, which writes into dstRect,
    // always throws.
    throw new UnsupportedOperationException("transformRect(cgRect, cgRect)" + _OP_EX_SUFFIX);
  }
  /**
   * createTransformedShape(Shape, boolean) method cannot be called.
   */
  public Shape createTransformedShape(Shape pSrc, boolean fixedsize)
  {
    // Shape transforms are not available, so painters that transform shapes cannot be given this
    // instance.
    throw new UnsupportedOperationException("createTransformedShape(Shape, boolean)" + _OP_EX_SUFFIX);
  }
  /**
   * getLengthToXRatioAt method cannot be called.
   */
  public final double getLengthToXRatioAt(Point2D ptSrc)
  {
    // Length ratios are not defined here and always throw.
    throw new UnsupportedOperationException("getLengthToXRatioAt(Point2D)" + _OP_EX_SUFFIX);
  }
  /**
   * getLengthToYRatioAt method cannot be called.
   */
  public final double getLengthToYRatioAt(Point2D ptSrc)
  {
    throw new UnsupportedOperationException("getLengthToYRatioAt(Point2D)" + _OP_EX_SUFFIX);
  }
  /**
   * inverseTransformRect(cgRect, cgRect) method cannot be called.
   */
  public final cgRect inverseTransformRect(cgRect srcRect, cgRect dstRect) throws NoninvertibleTransformException
  {
    // The NoninvertibleTransformException is only declared. This method always throws
    // UnsupportedOperationException instead.
    throw new UnsupportedOperationException("inverseTransformRect(cgRect srcRect, cgRect)" + _OP_EX_SUFFIX);
  }
  /**
   * scaleTransformation(double, double) method cannot be called.
   */
  public final void scaleTransformation(double xScale, double yScale)
  {
    // The shared instance must never change, so it cannot be scaled.
    throw new UnsupportedOperationException("scaleTransformation(double, double)" + _OP_EX_SUFFIX);
  }
  /**
   * swapAxes() method cannot be called.
   */
  public void swapAxes()
  {
    // Swapping axes would change the shared instance, so it always throws.
    throw new UnsupportedOperationException("swapAxes()" + _OP_EX_SUFFIX);
  }
}
