package com.quavilio.jgeo.jwellschematic.shapes;

/**
 * Implemented by objects that support repetition and need to know their 
 * position within the repeat sequence.
 */
public interface RepeatSensitiveObject {
	
	/**
	 * Implicitly static and final, as every interface field is; shared by all implementers.
	 */
	public int NOTSET = -1;
	
	/**
	 * Notifies the object how many times it is to be repeated and its 
	 * position within the repetitions.
	 */
	public void setRepetitionPosition(int num_repetitions, int repetition_position);
}
