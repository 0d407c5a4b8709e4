/*
 * Applies four geometry edit operations (rotate, scale, translate and fit-to-box) to a shape,
 * always treating it as a cgRectangularShape. invokeOp compares the operation name, ignoring case,
 * against localized strings from ResourceLoader. It then checks the op data type and hands the
 * work to one of four stateless operation objects that every editor instance shares. Scale and
 * translate edit a copy of the shape's rectangle and write it back with setRectangle. Rotate
 * either calls the shape's own rotate or applies a transformation about a given point. Fit-to-box
 * replaces the rectangle outright.
 */
package com.quavilio.jchart.edit.geometry;

import com.quavilio.jcarnac2d.edit.geometry.cgFitToBoxEditOpData;
import com.quavilio.jcarnac2d.edit.geometry.cgGeometryEditOpData;
import com.quavilio.jcarnac2d.edit.geometry.cgGeometryEditor;
import com.quavilio.jcarnac2d.edit.geometry.cgRotateEditOpData;
import com.quavilio.jcarnac2d.edit.geometry.cgScaleEditOpData;
import com.quavilio.jcarnac2d.edit.geometry.cgTranslateEditOpData;
import com.quavilio.jcarnac2d.i18n.ResourceLoader;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgRectangularShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.Point2D;

public class cgChartVisualEditor implements cgGeometryEditor {


    /**
     * The operation classes hold no fields, so one static instance of each serves all calls.
     */
    private static Rotate RotateOp = new Rotate();
    private static Scale ScaleOp = new Scale();
    private static Translate TranslateOp = new Translate();

    private static FitToBox FitToBoxOp = new FitToBox();

    protected static class Rotate {

        public void executeOp(cgShape shape, cgRotateEditOpData opData) {

            Point2D.Double center = opData.getPointOfRotation();

            // With no point of rotation, the shape's own rotate(angle) is used. Otherwise a
            // transformation that rotates by the same angle about the given point is built and
            // applied.
            if (center == null) {
                ((cgRectangularShape)shape).rotate(opData.getAngle());
            } else {
                cgTransformation rotationTr = new cgTransformation();
                rotationTr.rotate(opData.getAngle(), center.x, center.y);
                ((cgRectangularShape)shape).applyTransformation(rotationTr);
            }
        }

    }


    protected static class Scale {

      public void executeOp(cgShape shape, cgScaleEditOpData opData) {

          cgRect bbox = ((cgRectangularShape)shape).getRectangle();
          // A shape without a rectangle is left untouched.
          if (bbox == null) {
              return;
          }
          // The edits below work on a copy, so the object returned by getRectangle is not modified
          // before setRectangle is called.
          bbox = new cgRect(bbox);

          // operate mode: 1 = x only, 2 = y only, 3 = both
          switch (opData.getOperateMode()) {
            // Any operate mode other than 1, 2 or 3 matches no case, so the shape is not changed.
            case 1:
                bbox = scaleX(opData, bbox);
                ((cgRectangularShape)shape).setRectangle(bbox);
              break;
            case 2:
                bbox = scaleY(opData, bbox);
                ((cgRectangularShape)shape).setRectangle(bbox);
              break;
            case 3:
                bbox = scaleXY(opData, bbox);
                ((cgRectangularShape)shape).setRectangle(bbox);
              break;
          }

      }

        /**
         * Orientation 7 moves the far x edge by deltaX and clamps the width at zero. Orientation 8
         * moves the x origin by deltaX while keeping x + width fixed. Any other orientation
         * returns an unchanged copy.
         */
        private cgRect scaleX(cgScaleEditOpData opData, cgRect bbox) {
            bbox = new cgRect(bbox);

            if (opData.getOrientation() == 7) {
                    //scale to the right
                bbox.width += opData.getDeltaX();
                if (bbox.width < 0) {
                    bbox.width = 0;
                }
            }
            if (opData.getOrientation() == 8) {
                    //scale to the left
                double rightSide = bbox.x + bbox.width;
                // If the moved origin would reach or pass the opposite edge, the box collapses to
                // zero width there. For example, with x=10, width=20 and deltaX=25, the new x is
                // 30 and width is 0; with deltaX=5, x becomes 15 and width 15.
                if ((bbox.x + opData.getDeltaX()) >= rightSide) {
                    bbox.x = rightSide;
                    bbox.width = 0;
                }
                else {
                    bbox.width -= opData.getDeltaX();
                    bbox.x += opData.getDeltaX();
                }
            }

            return bbox;
        }

        /**
         * This mirrors scaleX on the y axis. Orientation 2 adds deltaY to the height, clamped at
         * zero, and orientation 5 moves y by deltaY while keeping y + height fixed. Other
         * orientations return an unchanged copy.
         */
        private cgRect scaleY(cgScaleEditOpData opData, cgRect bbox) {
            bbox = new cgRect(bbox);

            if (opData.getOrientation() == 2) {
                    //scale to the top
                bbox.height += opData.getDeltaY();
                if (bbox.height < 0) {
                    bbox.height = 0;
                }
            }
            if (opData.getOrientation() == 5) {
                    //scale to the bottom
                double topSide = bbox.y + bbox.height;
                if ((bbox.y + opData.getDeltaY()) >= topSide) {
                    bbox.y = topSide;
                    bbox.height = 0;
                }
                else {
                    bbox.height -= opData.getDeltaY();
                    bbox.y += opData.getDeltaY();
                }
            }

            return bbox;
        }

        /**
         * Each orientation combines one x rule and one y rule from scaleX and scaleY. Orientation
         * 3 grows width and height. Orientation 1 moves the x origin and grows the height.
         * Orientation 6 grows the width and moves the y origin. Orientation 4 moves both origins.
         * Other orientations return an unchanged copy.
         */
        private cgRect scaleXY(cgScaleEditOpData opData, cgRect bbox) {
            bbox = new cgRect(bbox);

            if (opData.getOrientation() == 3) {
                bbox.width += opData.getDeltaX();
                bbox.height += opData.getDeltaY();
                if (bbox.width < 0) {
                    bbox.width = 0;
                }
                if (bbox.height < 0) {
                    bbox.height = 0;
                }
            }


            if (opData.getOrientation() == 1) {
                bbox.height += opData.getDeltaY();
                if (bbox.height < 0) {
                    bbox.height = 0;
                }
                double rightSide = bbox.x + bbox.width;
                if ((bbox.x + opData.getDeltaX()) >= rightSide) {
                    bbox.x = rightSide;
                    bbox.width = 0;
                }
                else {
                    bbox.width -= opData.getDeltaX();
                    bbox.x += opData.getDeltaX();
                }
            }

            if (opData.getOrientation() == 6) {
                bbox.width += opData.getDeltaX();
                if (bbox.width < 0) {
                    bbox.width = 0;
                }
                double topSide = bbox.y + bbox.height;
                // For example, y=0, height=10 and deltaY=12 gives y=10 and height=0, because the
                // moved origin would pass y + height.
                if ((bbox.y + opData.getDeltaY()) >= topSide) {
                    bbox.y = topSide;
                    bbox.height = 0;
                }
                else {
                    bbox.height -= opData.getDeltaY();
                    bbox.y += opData.getDeltaY();
                }
            }


            if (opData.getOrientation() == 4) {
                double rightSide = bbox.x + bbox.width;
                if ((bbox.x + opData.getDeltaX()) >= rightSide) {
                    bbox.x = rightSide;
                    bbox.width = 0;
                }
                else {
                    bbox.width -= opData.getDeltaX();
                    bbox.x += opData.getDeltaX();
                }
                double topSide = bbox.y + bbox.height;
                if ((bbox.y + opData.getDeltaY()) >= topSide) {
                    bbox.y = topSide;
                    bbox.height = 0;
                }
                else {
                    bbox.height -= opData.getDeltaY();
                    bbox.y += opData.getDeltaY();
                }
            }

            return bbox;
        }

    }

    protected static class Translate {

      public void executeOp(cgShape shape, cgTranslateEditOpData opData) {

          cgRect bbox = ((cgRectangularShape)shape).getRectangle();
          // A shape without a rectangle is left untouched.
          if (bbox == null) {
              return;
          }
          bbox = new cgRect(bbox);

          // Only the origin shifts, so width and height are preserved.
          bbox.x += opData.getDeltaX();
          bbox.y += opData.getDeltaY();

          ((cgRectangularShape)shape).setRectangle(bbox);

      }

    }

    protected static class FitToBox {

      public void executeOp(cgShape shape, cgFitToBoxEditOpData opData) {
            // The op data's box is passed on as is, with no copy made here. A null box does
            // nothing.
            cgRect bbox = opData.getBoundingBox();
            if (bbox == null) {
                return;
            }

            ((cgRectangularShape)shape).setRectangle(bbox);
      }

    }

    /**
     * A name that matches none of the four localized operation names, or op data of the wrong
     * class for the matched name, throws IllegalArgumentException. A shape that is not a
     * cgRectangularShape fails at the cast inside the chosen operation.
     */
    public void invokeOp(String op_name, cgShape shape, cgGeometryEditOpData opData) {
      if (op_name.equalsIgnoreCase(ResourceLoader.getString("@338.ROTATE"))) {
          if (! (opData instanceof cgRotateEditOpData)) {
              throw new IllegalArgumentException("The parameter must be of type cgRotateEditOpData");
          }
        RotateOp.executeOp(shape, (cgRotateEditOpData)opData);
      }
      else if (op_name.equalsIgnoreCase(ResourceLoader.getString("@328.SCALE"))) {
          if (! (opData instanceof cgScaleEditOpData)) {
              throw new IllegalArgumentException("The parameter must be of type cgScaleEditOpData");
          }
          ScaleOp.executeOp(shape, (cgScaleEditOpData)opData);
      }
      else if (op_name.equalsIgnoreCase(ResourceLoader.getString("@327.TRANSLATE"))) {
          if (! (opData instanceof cgTranslateEditOpData)) {
              throw new IllegalArgumentException("The parameter must be of type cgTranslateEditOpData");
          }
          TranslateOp.executeOp(shape, (cgTranslateEditOpData)opData);
      }

      else if (op_name.equalsIgnoreCase(ResourceLoader.getString("@329.FIT_TO_BOX"))) {
          if (! (opData instanceof cgFitToBoxEditOpData)) {
              throw new IllegalArgumentException("The parameter must be of type cgFitToBoxEditOpData");
          }
          FitToBoxOp.executeOp(shape, (cgFitToBoxEditOpData)opData);
      }

      else
        throw new IllegalArgumentException("This editor does not support the operation \"" + op_name + "\"");
    }

}
