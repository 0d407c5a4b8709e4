/*
 * Shows a chart frame as a tree on the left and, in the center, the property control for the
 * selected tree node. rebuildControl fills a fresh tree model from the frame's shapes, nests
 * containers, adds a label-attribute node under each data visual, expands every row and preselects
 * a center-annotation visual that has a control. The selection listener finds a control for the
 * chosen node and caches it by node object, and ok, cancel and setEnabled act on the cached
 * controls. Debug printing is built in but gated by a flag that starts false.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.model.cgChartContainer;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;
import com.quavilio.jchart.shapes.cgChartVisual;
import com.quavilio.jchart.shapes.data.cgChartDataVisual;
import com.quavilio.jchart.shapes.layout.cgLayoutable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This class is responsible for retrieving the controls (if any) for 
 * the component being controlled.
 */
@Deprecated
public class cgChartFrameControl extends cgChartVisualControl 
{
    /**
     * listens for tree selection changes. 
     */
    private class SelectionListener implements TreeSelectionListener
    {
        /**
         * Stores the frame so the listener can recognize the root node, which holds that frame.
         */
        public SelectionListener( cgChartFrameVisual chartFrame )
        {
            _chartFrame = chartFrame;
        }
           
        /**
         * Ignores events without a new lead path, such as the one from clearSelection in
         * rebuildControl; otherwise shows the node's control, or the not-available label when
         * there is none.
         */
        public void valueChanged( TreeSelectionEvent e ) 
        {
            TreePath path = e.getNewLeadSelectionPath();
            if ( path != null )
            {
                Object last = path.getLastPathComponent();
                if ( last != null && last instanceof DefaultMutableTreeNode )
                {
					_currentControl = getNewControl( path, (DefaultMutableTreeNode) last );
					if ( _currentControl == null )
						_currentControl = _defaultLabel;
					addCurrentToMainPanel();
                }
            }
        }
                
        private JComponent getNewControl( TreePath newPath, DefaultMutableTreeNode newNode )
        {            
            // A node without a user object has no control.
            Object userObj = newNode.getUserObject();
            if ( userObj == null )
            {
            	if ( debug )
            		System.out.printf( "Returning null to path %s \n   last %s userObj null\n", 
            				newPath, newNode );
            		
                return null;
            }

            cgChartControl newControl = null;
            // The same cached control instance is shown again, so whatever it holds is kept across
            // node switches until cancel clears the cache.
            newControl = _selectedControls.get( userObj );
            if ( newControl != null )
            {
                _currentControl = newControl.getAsComponent();
                return newControl.getAsComponent();
            }

            if ( userObj instanceof cgChartVisual )
            {
       			// The frame itself uses the annotation control built in the constructor rather
       			// than its own getControl result.
       			if ( userObj == _chartFrame )
       				newControl = _selfControl;
       			else
            	   newControl = ((cgChartVisual) userObj).getControl();
            }
            else if ( userObj instanceof cgChartLabelAttribute )
            {
            	// A label attribute is edited through its parent data visual, found at index
            	// count-2. For the path [frame, data visual, label], count is 3 and index 1 holds
            	// the data visual. A path of one node has no parent, so null is returned.
            	int count = newPath.getPathCount();
            	if ( count <= 1 )
            	{
            		if ( debug )
                		System.out.printf( "Returning null to path %s \n   last %s userObj %s\n", 
                				newPath, newNode, userObj.toString() + " instance of " + 
                				userObj.getClass().getSimpleName() );
                    		
            		return null;
            	}
            			
            	Object parent = newPath.getPathComponent( count-2 );
            	Object parentObj = ((DefaultMutableTreeNode) parent).getUserObject();
            	if ( !( parentObj instanceof cgChartDataVisual ) )
            	{
            		if ( debug )
                		System.out.printf( "Returning null to path %s \n   last %s userObj %s\n", 
                				newPath, newNode, userObj.toString() + " instance of " + 
                				userObj.getClass().getSimpleName() );
                    		
            		return null;
            	}
            
            	newControl = ((cgChartDataVisual) parentObj).getLabelControl();
            }

            // Only non-null controls are cached, so a node without one is asked again on every
            // selection.
            if ( newControl != null )
            {
                _currentControl = newControl.getAsComponent();          
                _selectedControls.put( userObj, newControl );
                return newControl.getAsComponent();
            }
            else
            {
            	if ( debug )
            		System.out.printf( "Returning null to path %s \n   last %s userObj %s\n", 
            				newPath, newNode, userObj.toString() + " instance of " + 
            				userObj.getClass().getSimpleName() );
            		
            	return null;
            }
        }
            
		private cgChartFrameVisual		_chartFrame;
    }
    
	/**
	 * While false, the validation pass and all debug output are skipped.
	 */
	private boolean debug = false;
	
    /**
     * The panes and tree must exist before rebuildControl fills them, and the listener is attached
     * first so the preselection inside rebuildControl already reaches it.
     */
    public cgChartFrameControl( cgChartFrameVisual chartVisual )
    {
        super( chartVisual );

		_components = new ArrayList<JComponent>();
		_enabled = true;
		
        _selectedControls = new HashMap<Object,cgChartControl>();
        
        _selfControl = new cgChartAnnotationVisualControl( chartVisual );
        _sideTree = new JTree();
        _defaultLabel = cgControlUtils.buildLabel( ResourceLoader.getString("@421TEXT_PROPERTY_NOT_AVAILABLE") );
        
        _sideTree.getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
        _sideTree.addTreeSelectionListener( new SelectionListener(chartVisual) );
        
        _mainPane = new JScrollPane();
        _sidePane = new JScrollPane();
        
        setLayout( new BorderLayout() );
        add( _sidePane, BorderLayout.WEST );
        add( _mainPane, BorderLayout.CENTER );

        rebuildControl( chartVisual );
        
		// Lists what setEnabled toggles besides this panel; the cached controls are handled there
		// separately.
		_components.clear();
		_components.add( _sidePane );
		_components.add( _sideTree );
		_components.add( _mainPane );
    }
    
	public cgChartFrameVisual getChartVisual()
	{
		return (cgChartFrameVisual) super.getChartVisual();
	}
    
    /**
     * Commits only controls shown or preselected since the last cancel, since only those are in
     * the cache, then refreshes the frame's layouts and invalidates it. The commit order follows
     * the HashMap and is not fixed.
     */
    public void ok()
    {
       cgChartFrameVisual chartVisual = getChartVisual();
       Iterator<cgChartControl> iter = _selectedControls.values().iterator();
       while ( iter.hasNext() )
       {
           cgChartControl control = iter.next();
           control.ok();
       }

       chartVisual.updateAllLayouts();
       chartVisual.invalidate();       
    }

    /**
     * Once each cached control is cancelled, the cache is emptied and the tree rebuilt, so
     * controls are requested from the visuals again on the next selection.
     */
    public void cancel()
    {
       Iterator<cgChartControl> iter = _selectedControls.values().iterator();
       while ( iter.hasNext() )
       {
           cgChartControl control = iter.next();
           control.cancel();
       }
       
       // rebuild the controls "now".
       _selectedControls.clear();
       rebuildControl( getChartVisual() );
       validate();
       
       getChartVisual().invalidate();;
    }

	/**
 	 * Set the enabled state of the objects in this control.
 	 */
	 
	public void setEnabled( boolean enabled )
	{
		super.setEnabled( enabled );
		// Propagates to the side pane, tree and main pane, then to each control in the cache at
		// this moment.
		for ( int i = 0; i < _components.size(); i++ )
		{
			_components.get(i).setEnabled( enabled );
		}
		
		Iterator<cgChartControl> iter = _selectedControls.values().iterator();
		while ( iter.hasNext() )
		{
			cgChartControl control = iter.next();
			if ( control.getAsComponent() != null )
				control.getAsComponent().setEnabled( enabled );
		}
		
		// Recorded so isEnabled can report it.
		_enabled = enabled;
	}
	
	/**
 	 * Return true if this is enabled
 	 */
 	 
 	public boolean isEnabled()
 	{
 		// True only when both the recorded flag and the Swing state are true.
 		return _enabled && super.isEnabled();
 	}
	
    /**
     * Builds a new model on each call rather than editing the old one, so nodes for removed shapes
     * disappear.
     */
    private void rebuildControl( cgChartFrameVisual chartVisual )
    {
        DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode();
        DefaultTreeModel treeModel = new DefaultTreeModel( rootNode );   
        addNodes( chartVisual, rootNode );

		_sideTree.clearSelection();
        _sideTree.setModel( treeModel );
        // getRowCount is re-read on each pass, and expanding a row adds its children as new rows
        // below, so the loop expands every level.
        for ( int i = 0; i < _sideTree.getRowCount(); i++ )
            _sideTree.expandRow(i);

        // Fixes the preferred width at 200 while keeping the height the tree needs.
        _sideTree.setPreferredSize( new Dimension( 200, _sideTree.getPreferredSize().height ) );
        
        _sidePane.getViewport().removeAll();
        _sidePane.getViewport().add( _sideTree );
        _sidePane.validate();
        
        _currentControl = _defaultLabel;

        // Scans center-annotation shapes from last to first and preselects the first one that has
        // a control and appears in the tree. For shapes [A, B, C] where C has no control and B is
        // in the tree, C is skipped, B is cached and selected, and A is never looked at.
        List<cgChartVisual> visuals = chartVisual.getCenterAnnotation().getShapes();
        for ( int i = visuals.size()-1; i >= 0; i-- )
        {
	        cgChartVisual visual = visuals.get(i);
    	    cgChartControl control = visual.getControl();
    	    if ( control == null ) continue;
    	    
    	    TreePath path = findPath( visual, treeModel, rootNode );
    	    if ( path != null )
    	    {
				_currentControl = control.getAsComponent();
				if ( debug && _currentControl == null )
					System.out.printf( "!! Visual %s of type %s has no control. Path is %s",  
									visual, visual.getClass().getSimpleName(), path );

	        	// Caching before setSelectionPath lets the listener fired by that selection find
	        	// this control in the cache instead of calling getControl again.
	        	_selectedControls.put( visual, control );
	        	_sideTree.setSelectionPath( path );
	        	break;
	        }
			else
	        {
	        	 // A visual with a control but no tree node clears the current control, so the
	        	 // default label is used unless a later pass succeeds.
	        	 _currentControl = null;
	        	 	
	         	if ( debug )
	        		System.out.printf( "!! Visual %s of type %s is not in the tree (path is null)", visual, visual.getClass().getSimpleName() );
	        }
		}		
		
		if ( _currentControl == null )
			_currentControl = _defaultLabel;
        
        // validateControls returns at once unless debug is on; the control chosen above is then
        // shown again after any display done by the listener.
        validateControls( rootNode );
        addCurrentToMainPanel();
    }    
    
    /**
     * Walks the tree depth-first and reports user objects that are neither visuals nor label
     * attributes, and children of other node types.
     */
    private void validateControls( DefaultMutableTreeNode node )
    {
		if ( !debug ) return;
		
        Object userObj = node.getUserObject();
        
		if ( !( userObj instanceof cgChartVisual ) && !( userObj instanceof cgChartLabelAttribute ) )
			printControlErrror( node, "userObj " + userObj + " is not a recognized type: " + 
				userObj.getClass().getSimpleName() );

		int numChildren  = node.getChildCount();
		for ( int i = 0; i < numChildren; i++ )
		{
			TreeNode child = node.getChildAt(i);
			if ( !(child instanceof DefaultMutableTreeNode ) )
			{
				printControlErrror( node, "child " + child + " at " + i + " is not a DefaultMutableTreeNode" );
				continue;
			}
			
			validateControls( (DefaultMutableTreeNode) child );
		} 
    }

	private void printControlErrror( DefaultMutableTreeNode node, String msg )
	{
		System.out.printf( "Control error at node %s\n   %s\n", path2String( node.getPath() ), msg );
	}

	/**
	 * Prefixes each node's text with a slash, so nodes printing as X and Y give /X/Y.
	 */
	private String path2String( TreeNode [] path )
	{
		StringBuffer sbuf = new StringBuffer();
		for ( TreeNode node : path )
		{
			sbuf.append('/');
			sbuf.append( node.toString() );
		}

		return sbuf.toString();
	}

	/**
	 * Depth-first search comparing user objects by identity; returns the path of the first
	 * pre-order match, or null when no node holds the visual.
	 */
	private TreePath findPath( cgLayoutable visual, DefaultTreeModel treeModel, DefaultMutableTreeNode node )
	{
		if ( node.getUserObject() == visual )
		{
			TreeNode [] nodes = treeModel.getPathToRoot( node );
			if ( nodes != null )
				return new TreePath( nodes );
			else
				return null;
		}

		Enumeration<?> e = node.children();
		while ( e.hasMoreElements() )
		{
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) e.nextElement();
			TreePath path = findPath( visual, treeModel, child );
			if ( path != null )
				return path;
		}

		return null;
	}
        
    /**
     * Wraps the current control in a new GridBagLayout panel each time and replaces the viewport
     * content, so only one control is shown.
     */
    private void addCurrentToMainPanel()
    {
        _mainPane.getViewport().removeAll();
		
		JPanel panel = new JPanel();
		panel.setLayout( new GridBagLayout() );
		cgControlUtils.addOneComponent( panel, _currentControl );
	
		_mainPane.getViewport().add( panel );
		
        _mainPane.validate();
    }
    
    /**
     * The root holds the frame, and its shapes are added last to first, so the last shape becomes
     * the first child; only containers get subtrees.
     */
    private void addNodes( cgChartFrameVisual chartVisual, DefaultMutableTreeNode node )
    {
		node.setUserObject( chartVisual );
		debugPrint( 0, "root node userobj is " + chartVisual );
		
        for ( int i = chartVisual.getShapes().size()-1; i >= 0; i-- )
        {
            cgChartVisual visual = (cgChartVisual) chartVisual.getShapes().get(i);
            DefaultMutableTreeNode child = new DefaultMutableTreeNode();
            child.setUserObject( visual );
            node.add( child );
            
			debugPrint( 1, "" + i + " added child with visual " + visual );
            
            if ( visual instanceof cgChartContainer )
	            addNewNode( (cgChartContainer) visual, child, 2 );
        }
    }
    
    /**
     * Fills a container's node from its shapes in reverse order and recurses into nested
     * containers. A null shape still gets an empty node. A data visual with a label attribute gets
     * it as a child node, which getNewControl later maps back to the data visual.
     */
    private void addNewNode( cgChartContainer container, DefaultMutableTreeNode node, int l )
    {
		debugPrint( l, "node is " + path2String( node.getPath() ) );

		if ( container == null )
		{
			debugPrint( l, "container is null, returning." );
			return;
		}

		debugPrint( l, "container is a " + container.getClass().getSimpleName() );
		node.setUserObject( container );
        for ( int i = container.getShapes().size()-1; i >= 0; i-- )
        {
            cgLayoutable visual = (cgLayoutable) container.getShapes().get(i);
            DefaultMutableTreeNode child = new DefaultMutableTreeNode();
            child.setUserObject( visual );
            node.add( child );

			if ( visual == null )
			{
				debugPrint( l, "set child user object to null. path is " + path2String( child.getPath() ) );
			}
			else
			{
				debugPrint( l, "" + i + " Added child, visual is a " + visual.getClass().getSimpleName() );
			}
            
            if ( visual instanceof cgChartContainer )
                addNewNode( (cgChartContainer) visual, child, ++l );
   		
        	if ( visual instanceof cgChartDataVisual )
            {
                cgChartLabelAttribute la = ((cgChartDataVisual) visual).getLabelAttribute();

                if ( la != null )
                {
                    DefaultMutableTreeNode label = new DefaultMutableTreeNode();
                    label.setUserObject( la );
                    child.add( label );
                    debugPrint( l+1, "Added label attr, la is " + la + " which is a " + 
                    					la.getClass().getSimpleName() + " label node path is " + 
                    					path2String( label.getPath() ) );
                }
			}         
        }
    }
    
	/**
	 * Indents three spaces per level and prints only in debug mode.
	 */
	private void debugPrint( int level, String s )
	{
		if ( !debug ) return;
		for ( int i = 0; i < level; i++ )
			System.out.print( "   " );
		System.out.println( s );
	}

    /**
     * Keyed by a node's user object, either a visual or a label attribute; filled by the listener
     * and the preselection, and emptied by cancel.
     */
    private Map<Object,cgChartControl> _selectedControls;
    
    /**
     * Control for the root node, built once from the frame.
     */
    private cgChartAnnotationVisualControl   _selfControl;
    private JTree             _sideTree;
    private JLabel            _defaultLabel;
    /**
     * Control meant for the main pane; briefly null inside rebuildControl before it falls back to
     * the default label.
     */
    private JComponent        _currentControl;
    private JScrollPane       _mainPane;
    private JScrollPane       _sidePane;
	private java.util.List<JComponent> _components;
	
	private boolean _enabled;
}

/* end of file */
