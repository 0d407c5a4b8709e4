/*
 * Grid interpolation contract: setModelLib supplies the model, then calcNodes fills its nodes.
 */
package com.galmetec.modelmethod;

import com.galmetec.faultprocess.FaultProcess;
import com.galmetec.modelLib.ModelLib;

/**
 * 网格化接口
 */
public interface ModelMethod {

    void calcNodes(FaultProcess faultProcess);

    void setModelLib(ModelLib lib);

}
