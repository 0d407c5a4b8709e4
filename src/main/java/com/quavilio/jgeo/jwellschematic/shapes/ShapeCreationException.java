package com.quavilio.jgeo.jwellschematic.shapes;

/**
 * Thrown to signal a general problem in {@link SubsurfaceSchematicShape} 
 * creation and to provide additional information pertaining to that problem.
 */
public class ShapeCreationException extends Exception {

	/**
	 * Name of the shape that failed, kept apart from the message and stored as given.
	 */
	private String shapeName;

	
	public ShapeCreationException(String shapeName, String message) {
		super(message);
		this.shapeName = shapeName;
	}
	
	
	public ShapeCreationException(String shapeName, String message, Throwable cause) {
		super(message, cause);
		this.shapeName = shapeName;
	}
	
	
	public String getShapeName() {
		return shapeName;
	}
	
	
}
