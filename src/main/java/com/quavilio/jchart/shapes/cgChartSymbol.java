package com.quavilio.jchart.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.util.logging.Logger;

public class cgChartSymbol extends cgSymbol
{
	public cgChartSymbol()
	{
	}

	public cgChartSymbol(double cx, double cy, double w, double h,int alignment,
						 cgSymbolPainter symbolPainter,boolean fixedSize)
	{
		super(cx,cy,w,h,alignment,symbolPainter,false,fixedSize);
	}


	@Override
	public Object clone()
	{
		cgChartSymbol clone=(cgChartSymbol) super.clone();
		return clone;
	}


	@Override
	public cgNode getNode()
	{
		Logger.getLogger(cgChartSymbol.class.getName()).severe("Scenegraph extension is not supported");
		return null;
	}



	@Override
	public void render(cgShapeRenderer cgShapeRenderer, cgRect invalidatedRegion)
	{
		if(!isVisible())
			return;

		cgAttribute a=getAttribute();
		cgSymbolPainter p=getSymbolPainter();
		// Nothing is drawn without both an attribute and a painter.
		if(a==null||p==null)
				return;

		cgTransformation oldtr=cgShapeRenderer.getTransformation();
		// The box is in model coordinates and already sized by the size flags: a size in device
		// space becomes the model extent that covers that many device units.
		cgRect box=getBoundingBoxWithoutRotation(oldtr);
		if(box==null)
			return;

		cgShapeRenderer.setAttribute(a);
		// Maps a rectangle at the origin, sized by the bounding box, onto the model box, so the
		// painter draws in local coordinates.
		cgRect rr=new cgRect(0,0,getBoundingBoxWidth(),getBoundingBoxHeight());
		cgTransformation fittr=new cgTransformation(rr,box,false,false);

		p.draw(cgShapeRenderer, fittr, this);
		return;
	}

	@Override
	public void setOrgInDeviceSpace(boolean flag)
	{
	}

	@Override
	public boolean isOrgInDeviceSpace()
	{
		return false;
	}


}
