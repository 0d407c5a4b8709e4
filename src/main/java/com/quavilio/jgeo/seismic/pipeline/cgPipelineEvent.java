/*
 * Reports a change to a pipeline: the pipeline itself, an arbitrary object describing the
 * invalidated state, and an id naming the kind of change. All three are fixed at construction and
 * only read afterward.
 */
package com.quavilio.jgeo.seismic.pipeline;

public class cgPipelineEvent {
	public cgPipelineEvent(cgAbstractPipeline pipeline, Object invalidatedState, int id) {
		_pipeline = pipeline;
		_invalidatedState = invalidatedState;
		_id = id;
	}

	public cgAbstractPipeline getPipeline() {
		return _pipeline;
	}

	public Object getInvalidatedState() {
		return _invalidatedState;
	}

	public int getID() {
		return _id;
	}

	/**
	 * The ids run consecutively from 100 to 108. The constructor does not check that the id it
	 * receives is one of them.
	 */
	public static final int PIPELINE_PROCESS_ADDED = 100;
	public static final int PIPELINE_PROCESS_REMOVED = 101;
	public static final int PIPELINE_PROCESS_CHANGED = 102;
	public static final int PIPELINE_RENDERER_CHANGED = 103;
	public static final int PIPELINE_RASTERIZER_CHANGED = 104;
	public static final int PIPELINE_HIGHLIGHT_CHANGED = 105;
	public static final int PIPELINE_DIRECTION_CHANGED = 106;
	public static final int PIPELINE_REVERSE_OUTPUT_CHANGED = 107;
	public static final int PIPELINE_PROCESS_REPLACED = 108;

	private cgAbstractPipeline _pipeline;
	private Object _invalidatedState;
	private int _id;
}
