package com.quavilio.jcarnac2d.view;

import java.awt.Graphics2D;

public class cgDecorationRenderContext {

	private Graphics2D g;
	private double width;
	private double height;
	private int pageNum;
	private int numPages;

	/**
	 * Creates a new instance of this class
	 * 
	 * @param g graphics object for the processing pages
	 * @param w width in points of the page/plot
	 * @param h height in points of the page/plot
	 * @param page the page number
	 * @param numPages the total number of pages in the document
	 */
	public cgDecorationRenderContext(Graphics2D g, double w, double h, int page, int numPages) {
		
		// Checks run in this order, so a negative page is reported before a null graphics.
		if (page < 0) {
			throw new IllegalArgumentException("Page number cannot be negative");
		}
		
		if (numPages < 0) {
			throw new IllegalArgumentException("Number of pages cannot be negative");
		}
		
		// Zero is allowed for width, height and page count. The page number is not checked against
		// numPages.
		if (g == null) {
			throw new IllegalArgumentException("Graphics cannot be null");
		}

		if (w < 0) {
			throw new IllegalArgumentException("Width cannot be negative");
		}

		if (h < 0) {
			throw new IllegalArgumentException("Height cannot be negative");
		}

		this.g = g;
		this.width = w;
		this.height = h;
		this.pageNum = page;
		this.numPages = numPages;
	}

	/**
	 * Returns the graphics instance
	 * @return the graphics instance
	 */
	public Graphics2D getGraphics() {
		return g;
	}
	
	
	/**
	 * Returns the width of the page/plot in points
	 * @return the width in points
	 */
	public double getWidth() {
		return width;
	}
	
	/**
	 * Returns the height of the page/plot in points
	 * @return the height in points
	 */
	public double getHeight() {
		return height;
	}
	
	/**
	 * Returns the page number - range is 0to N-1 where N is the total number of pages
	 * @return the page number
	 */
	public int getPageNumber() {
		return pageNum;
	}
	
	/**
	 * Returns the total number of pages assigned to the document
	 * @return the total number of pages
	 */
	public int getTotalNumberPages() {
		return numPages;
	}
}
