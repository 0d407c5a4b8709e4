package com.quavilio.jgeo.wellbore.model.xmlwriter;

import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.wellbore.model.subsurface.DefaultSubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.SubsurfaceCompletion;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometry;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval.SqueezedInterval;
import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectory;
import com.quavilio.jgeo.wellbore.model.trajectory.station.WellboreStationTrajectory;
import com.quavilio.jgeo.wellbore.model.xmlwriter.history.HistoryUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.properties.PropertySetUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.subsurface.depthinterval.WellboreDepthIntervalObjectUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.subsurface.depthinterval.completion.SubsurfaceCompletionUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.subsurface.depthinterval.geometry.WellboreGeometryUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.trajectory.station.WellboreStationTrajectoryMarshaler;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * Class used to marshal a WellboreData object to XML
 *
 */
public class WellboreDataUnmarshaler extends DefaultSubsurfaceObjectVisitor {

	/**
	 *
	 * Wellbore Schema Name
	 *
	 */
	public static final String WellboreDataSchemaFileName = "wellboredata.dtd";

	/**
	 *
	 * The XML namespace to set on the elements within the XML document being
	 * created
	 *
	 */
    public static final String WellboreDataNameSpaceURI =
        "urn:int.com:wellboredatamodel,wellboredata";

    /**
    *
    * The name-space for elements within the XML document being created
    *
    */
    public static final String WellboreDataNameSpace =
        "wellboredata:";


    /**
    *
    * XML element name for the root XML element to write.
    *
    */
    public static final String WellboreDataElement =
		WellboreDataNameSpace + "WellboreData";

    /**
    *
    * The name attribute associated with the WellboreData created in the XML
    * document by this class
    *
    */
    public static final String WellboreDataNameAttribute =
		WellboreDataNameSpace + "name";
		
	
	/**
	 *
	 * Element name for a set of WellboreDepthIntervalObjects
	 *
	 */
	private static final String _WellboreDepthIntervalSet =
		WellboreDataNameSpace + "WellboreDepthIntervalSet";

	/**
	 *
	 * WellboreGeometry unmarshaler
	 *
	 */
	private static final WellboreGeometryUnmarshaler _wb_geom_unmarshaler =
		new WellboreGeometryUnmarshaler();
		
	/**
	 *
	 * SubsurfaceCompletion unmarshaler
	 *
	 */
	private static final SubsurfaceCompletionUnmarshaler _completion_unmarshaler =
		new SubsurfaceCompletionUnmarshaler();
		
	/**
	 *
	 * WellboreDepthIntervalObject unmarshler
	 *
	 */
	private static final WellboreDepthIntervalObjectUnmarshaler _depth_intv_obj_unmarshaler =
		new WellboreDepthIntervalObjectUnmarshaler();
		
	/**
	 *
	 * List of WellboreDepthIntervalObjects to marshal
	 *
	 */
	private ArrayList<WellboreDepthIntervalObject> _wellbore_depth_interval_list =
		new ArrayList<WellboreDepthIntervalObject>();		
		
	/**
	 *
	 * File path to the wellbore schema
	 *
	 */
	private String _wellbore_schema_path;	
		
		
	/**
	 *
	 * Class constructor 
	 * @param wellbore_schema_path the system file path to the wellbore schema
	 *
	 */
	public WellboreDataUnmarshaler(String wellbore_schema_path) {
		// The path is kept for the life of the instance and becomes the DOCTYPE system identifier
		// of every document this instance writes.
		_wellbore_schema_path = wellbore_schema_path;
	}

	/**
	 *
	 * Deserialize the provided WellboreData object  
	 * @param wellbore the WellboreData object to unmarshal
	 * @param stream_writer the stream writer to receive the XML stream
	 * @throws Exception 
	 *
	 */
	public void unmarshal(Wellbore wellbore,Writer stream_writer) throws
			SubsurfaceObjectVisitorException, WellboreDataUnmarshalingException,
			IOException, TransformerException, Exception {

		//Clear any pre-loaded state
		_wellbore_depth_interval_list.clear();

		//Get a new xml document builder
		DocumentBuilderFactory factory =
			DocumentBuilderFactory.newInstance();

		//Ensure that what we add to the document
		//is namespace aware
		factory.setNamespaceAware(true);

		//Get the xml document builder and create a new document
		DocumentBuilder builder = factory.newDocumentBuilder();
		// A fresh document is built on every call, so nothing from an earlier unmarshal can leak
		// into this one.
		Document wellbore_dom = builder.newDocument();

		//Create the root wellbore element
		Element wellbore_element =
			wellbore_dom.createElementNS(
				WellboreDataNameSpaceURI,
				WellboreDataElement);

		//Assign the wellbore name
		wellbore_element.setAttributeNS(
			WellboreDataNameSpaceURI,
			WellboreDataNameAttribute,
			wellbore.getName());

		//Add the root wellbore element to the document
		wellbore_dom.appendChild(wellbore_element);

		//Deserialize the individual wellbore objects and add the
		//resulting wellbore object fragments to the wellbore fragment

		//Complete building the wellbore object
		
		//Wellbore path
		WellboreTrajectory wb_trajectory =
			wellbore.getWellboreTrajectory();		

		//If the wellbore trajectory is defined as a 
		//list of stations then serialize it. Otherwise, ignore
		//it, as it's not something that we know how to serialize 
		//yet.
		if( wb_trajectory != null && 
			wb_trajectory instanceof WellboreStationTrajectory) {
			
			// Only station trajectories reach this cast. Any other trajectory type is skipped
			// without writing an element or raising an error.
			WellboreStationTrajectory stationTrajectory =
				(WellboreStationTrajectory)wb_trajectory;
			
			// A station trajectory whose stations are null produces no trajectory element at all.
			if( stationTrajectory.getStations() != null ) {
				Element wb_trajectory_element =
					WellboreStationTrajectoryMarshaler.createWellboreTrajectoryElement(
						stationTrajectory, 
						wellbore_dom);


				// Children of the root are appended in this order: trajectory, geometry,
				// completion, depth interval set, history, properties. Reordering these blocks
				// reorders the output elements.
				wellbore_element.appendChild(wb_trajectory_element);
			}
		}
		
		//Wellbore geometry
		WellboreGeometry wb_geom = wellbore.getWellboreGeometry();
		// A null or empty geometry writes nothing, so the geometry unmarshaler is only ever handed
		// a non-empty geometry.
		if( wb_geom != null && !wb_geom.isEmpty() ) {
			Element wb_geom_element = 
				_wb_geom_unmarshaler.unmarshal(wb_geom,wellbore_dom);
			
			wellbore_element.appendChild(wb_geom_element);			
		}
		
		//Wellbore completion
		SubsurfaceCompletion completion =
			wellbore.getSubsurfaceCompletion();
		// As with geometry, a null or empty completion is omitted rather than written as an empty
		// element.
		if( completion != null && !completion.isEmpty()) {
			Element comp_element =
				_completion_unmarshaler.unmarshal(completion,wellbore_dom);
			
			wellbore_element.appendChild(comp_element);
		}		

		//The visitor will find any WellboreDepthObjects and
		//will store them in the visitor instance
		wellbore.acceptSubsurfaceObjectVisitor(this);
		
		//Unmarshal the stored depth intervals
		_unmarshal_depth_interval_objects(
			wellbore_dom,
			wellbore_element);
			
		//Unmarshal the optional History node
		HistoryUnmarshaler.unmarshalOptionalHistory(
			wellbore_element, 
			wellbore, 
			wellbore_dom);
			
		//Unmarshal the optional PropertySet node
		PropertySetUnmarshaler.unmarshalOptionalProperties(
			wellbore_element, 
			wellbore.getProperties(), 
			wellbore_dom);

		//Now write the DOM object out to the output stream
		//in the form of an XML stream
		transformWellboreDocument(
			_wellbore_schema_path,
			wellbore_dom,
			stream_writer);
	}	


	/**
	 *
	 * This method executes the DOM transform and writes
	 * the output to the provided output stream. The 
	 * wellbore and its contents are rendered in the 
	 * form of an XML stream. This method assumes that
	 * the supplied DOM elements represent a valid wellbore
	 * object.
	 * @param wellbore_schema_path the system file path to the
	 * wellbore schema
	 * @param wellbore_dom the DOM object to transform
	 * @param stream_writer the stream writer to use
	 * @throws TransformerException if an error occurs during the transform
	 *
	 */
    protected void transformWellboreDocument(
		String wellbore_schema_path,
		Document wellbore_dom, 
		Writer stream_writer)
		throws TransformerException {

		//Set up the factory and transformer objects
		TransformerFactory tFactory = TransformerFactory.newInstance();
		// A factory and transformer are created per call. With no stylesheet, newTransformer
		// performs an identity copy of the DOM to the stream.
		Transformer transformer = tFactory.newTransformer();
		// The whole document, including the root element, is the transform source.
		DOMSource source = new DOMSource(wellbore_dom);
		
		//Specify that we're using the supplied wellbore schema		
		transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM,wellbore_schema_path);

		//Set up the output stream
		PrintWriter print_writer = new PrintWriter(stream_writer);
		// The caller keeps ownership of stream_writer. This wrapper is not closed here; it is
		// flushed to detect write errors.
		StreamResult result = new StreamResult(print_writer);

		//Do the transform
		transformer.transform(source, result);
		if (print_writer.checkError()) {
			throw new TransformerException("I/O error while writing the document");
		}
    }
    
    
    /**
    *
    * This method gets the stored WellboreDepthIntervalObjects
    * and deserializes them into the DOM object
    * @param wellbore_dom the DOM object used to deserialize the
    * WellboreDepthIntervalObject fragments into
    * @param parent_wellbore current wellbore element
    *
    */
    private void _unmarshal_depth_interval_objects(
		Document wellbore_dom,
		Element parent_wellbore) throws WellboreDataUnmarshalingException {

    	//If we have any stored WellboreDepthIntervalObjects,
    	//then deserialize them into the DOM object
    	if( _wellbore_depth_interval_list.size() > 0 ) {

			//Create the interval set container element
			Element wellbore_depth_interval_set_element =
				wellbore_dom.createElement(_WellboreDepthIntervalSet);

    		 // Reached only when at least one interval was visited, so an empty set element is
    		 // never written.
    		 WellboreDepthIntervalObject wb_depth_obj = null;
    		 
    		 // Intervals are written in the order the visitor reached them. An object visited
    		 // twice would be written twice.
    		 for( int i = 0 ; i < _wellbore_depth_interval_list.size() ; i++ ) {
    		 	wb_depth_obj = _wellbore_depth_interval_list.get(i);

				//unmarshal the depth interval
				Element depth_intv_obj =
					_depth_intv_obj_unmarshaler.unmarshal(wb_depth_obj, wellbore_dom);
					
				// Each depth interval becomes its own child of the single set element.
				wellbore_depth_interval_set_element.appendChild(depth_intv_obj);
    		 }
    		 
			//add the depth interval set 
			parent_wellbore.appendChild(wellbore_depth_interval_set_element);
    	}
    }


	/**
	 *
	 * Maintains references to the visited WellboreDepthIntervalObjects
	 * @param squeezed_intv the SqueezedInterval being visited
	 *
	 */
	@Override
	public void visit(SqueezedInterval squeezed_intv) throws SubsurfaceObjectVisitorException {
		// Visits only append. The list is cleared at the start of unmarshal, so reusing this
		// instance does not repeat earlier intervals. Because the list is instance state, one
		// instance cannot serve two unmarshal calls at once.
		_wellbore_depth_interval_list.add(squeezed_intv);
	}

	/**
	 *
	 * Maintains references to the visited WellboreDepthIntervalObjects
	 * @param perf the Perforation being visited
	 *
	 */
	@Override
	public void visit(Perforation perf) throws SubsurfaceObjectVisitorException {
		// Squeezed intervals and perforations are the only depth interval objects this visitor
		// collects.
		_wellbore_depth_interval_list.add(perf);
	}
}
