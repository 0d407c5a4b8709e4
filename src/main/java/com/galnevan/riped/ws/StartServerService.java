/*
 * Declares the SOAP contract for a JAX-WS service covering users, groups, permissions, logs,
 * workspaces, wells, parameter directories, 1D/2D/3D curves, documents, tables, parameter cards
 * and resource files. It is an interface only, so it holds no state, and every behaviour sits in
 * whatever class implements or proxies it. Each operation uses wrapped document style:
 * @RequestWrapper and @ResponseWrapper name the JAXB bean classes that carry the single parameter
 * and the result. @WebParam gives the one child element name, usually arg0 or paras. Operations
 * that return void have no @WebResult, so their response wrapper carries no result element.
 */
package com.galnevan.riped.ws;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://ws.riped.galnevan.com/", name = "StartServerService")
@XmlSeeAlso({ObjectFactory.class, net.java.dev.jaxb.array.ObjectFactory.class})
public interface StartServerService {

    /**按用户ID获取用户信息*/
    @WebMethod(operationName = "GetUserInfo")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "GetUserInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetUserInfo")
    @ResponseWrapper(localName = "GetUserInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetUserInfoResponse")
    public GetUserResponseDocument getUserInfo(
        @WebParam(name = "arg0", targetNamespace = "")
        GetUserByUserIDDocument getUserInfoParas
    );

    /**获取组*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getGroup", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetGroup")
    @ResponseWrapper(localName = "getGroupResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetGroupResponse")
    public GetGroupResponseDocument getGroup(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument getGroupParas
    );

    /**添加用户*/
    @WebMethod(operationName = "AddUser")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "AddUser", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddUser")
    @ResponseWrapper(localName = "AddUserResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddUserResponse")
    public DefaultIDResponseDocument addUser(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenUserDocument addUserParas
    );

    /**修改用户*/
    @WebMethod(operationName = "UpdateUser")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "UpdateUser", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateUser")
    @ResponseWrapper(localName = "UpdateUserResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateUserResponse")
    public DefaultIDResponseDocument updateUser(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenUserDocument updateUserParas
    );

    /**
     * 用户登录认证
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "login", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.Login")
    @ResponseWrapper(localName = "loginResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.LoginResponse")
    public LoginResponseDepartment login(
            @WebParam(name = "LoginParams", targetNamespace = "")
            UserNamePassWord loginParams
    );

    // No operationName is given, so the wire operation is named after the Java method, getGroups,
    // and matches the getGroups request wrapper's localName. The request carries a single
    // unqualified arg0 element holding a TokenDocument. That is the same parameter type taken by
    // logout, getLogs, getLogProjects, getUserList and getAllTableTemplates. The result is
    // returned as an unqualified element inside getGroupsResponse.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getGroups", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetGroups")
    @ResponseWrapper(localName = "getGroupsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetGroupsResponse")
    public GetGroupsResponseDocument getGroups(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenDocument loginToken
    );

    /**
     * 用户退出登录
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "logout", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.Logout")
    @ResponseWrapper(localName = "logoutResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.LogoutResponse")
    public RetCodeResponseDocument logout(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenDocument loginToken
    );

    /**新建参数目录*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addCategory", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddCategory")
    @ResponseWrapper(localName = "addCategoryResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddCategoryResponse")
    public DefaultIDResponseDocument addCategory(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenCategoryDocument addCategoryPars
    );

    /**目录重命名*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "renameCategory", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameCategory")
    @ResponseWrapper(localName = "renameCategoryResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameCategoryResponse")
    public int renameCategory(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenObjIDObjNameDocument renameCategoryPars
    );

    /**剪切目录*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "cutCategoryto", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CutCategoryto")
    @ResponseWrapper(localName = "cutCategorytoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CutCategorytoResponse")
    public int cutCategoryto(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenObjIDObjIDDocument cutCategoryPars
    );

    /**修改参数目录*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateCategory", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateCategory")
    @ResponseWrapper(localName = "updateCategoryResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateCategoryResponse")
    public DefaultResponseDocument updateCategory(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenCategoryDocument updateCategoryPars

    );

    /**删除参数目录(多个)*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteCategorys", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCategorys")
    @ResponseWrapper(localName = "deleteCategorysResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCategorysResponse")
    public DefaultIDResponseDocument deleteCategorys(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenDefaultIDDocument deleteCategoryPars
    );

    /**删除参数目录(单个)*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteCategory", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCategory")
    @ResponseWrapper(localName = "deleteCategoryResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCategoryResponse")
    public DefaultIDResponseDocument deleteCategory(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument deleteCategoryPars

    );

    /**获取单井参数目录结构*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCategorysByWellID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategorysByWellID")
    @ResponseWrapper(localName = "getCategorysByWellIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategorysByWellIDResponse")
    public GetCategorysResponseDocument getCategorysByWellID(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument getCategorysByWellIDPars
    );

    /**获取单井参数目录结构(扩展属性)*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCategorysExByWellID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategorysExByWellID")
    @ResponseWrapper(localName = "getCategorysExByWellIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategorysExByWellIDResponse")
    public GetCategoryExtListResonseDocument getCategorysExByWellID(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument getCategorysByWellIDPars
    );


    /**获取单井参数目录个数*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCategorysCountByWellID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategorysCountByWellID")
    @ResponseWrapper(localName = "getCategorysCountByWellIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategorysCountByWellIDResponse")
    public GetCountResponseDocument getCategorysCountByWellID(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument getCategorysCountByWellIDPars
    );
    /**获取选择的参数目录结构*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSelectCategorys", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetSelectCategorys")
    @ResponseWrapper(localName = "getSelectCategorysResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetSelectCategorysResponse")
    public GetCategorysResponseDocument getSelectCategorys(
        @WebParam(name = "getSelectCategorys", targetNamespace = "")
        GetSelectWellsDocument getSelectCategorysPars
    );
    /**获取单井目录ID-Name列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCategoryNameIDByWellID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategoryNameIDByWellID")
    @ResponseWrapper(localName = "getCategoryNameIDByWellIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategoryNameIDByWellIDResponse")
    public GetNameIDListDocument getCategoryNameIDByWellID(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenObjIDPageDocument getCategoryNameIDByWellIDPars
    );

    /**获取单井某一目录目录扩展属性值*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCategoryTests", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategoryTests")
    @ResponseWrapper(localName = "getCategoryTestsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategoryTestsResponse")
    public GetCategoryTestResponseDocument getCategoryTests(
        @WebParam(name = "arg0", targetNamespace = "")
                TokenCategoryQueryDocument parameters
    );

    /**批量获取单井某一目录目录扩展属性值*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCategoryTestBatch", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategoryTestBatch")
    @ResponseWrapper(localName = "getCategoryTestBatchResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategoryTestBatchResponse")
    public GetCategoryTestResponseDocument getCategoryTestBatch(
        @WebParam(name = "arg0", targetNamespace = "")
            TokenCategoryQueryDocument parameters
    );

    /**扩展查询*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getExtCategorySQL", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetExtCategorySQL")
    @ResponseWrapper(localName = "getExtCategorySQLResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetExtCategorySQLResponse")
    public GetCategoryExtListResonseDocument getExtCategorySQL(
        @WebParam(name = "arg0", targetNamespace = "")
            TokenBasicStringDocument parameters
    );

    /**获取目录集合扩展信息（得到扩展属性中sql表达式查询结果）*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getExtCategorySetSQL", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetExtCategorySetSQL")
    @ResponseWrapper(localName = "getExtCategorySetSQLResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetExtCategorySetSQLResponse")
    public GetCategoryExtListResonseDocument getExtCategorySetSQL(
        @WebParam(name = "arg0", targetNamespace = "")
                TokenCategoryExtGetCateSetSQLDocument parameters
    );

    // Its parameter element is named getLikelyCategorysCount, not arg0, so a request that sends
    // arg0 here does not match this element name. It takes the same
    // TokenCategoryGetLikelyCategorysParamsDocument as getLikelyExtCategorys, so a caller can ask
    // for the count and the list with one parameter object. It returns a GetCountResponseDocument,
    // the same type used by getCategorysCountByWellID and getWellsCountByWSID.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLikelyExtCategoryCount", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLikelyExtCategoryCount")
    @ResponseWrapper(localName = "getLikelyExtCategoryCountResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLikelyExtCategoryCountResponse")
    public GetCountResponseDocument getLikelyExtCategoryCount(
            @WebParam(name = "getLikelyCategorysCount", targetNamespace = "")
            TokenCategoryGetLikelyCategorysParamsDocument getLikelyCategorysCount
    );

    // Unlike most operations here, it returns a plain List of CategoryExt instead of a response
    // document. The GetLikelyExtCategorysResponse wrapper therefore holds the list directly. With
    // no name on @WebResult, JAX-WS uses the default result element name "return", repeated once
    // per list entry. The wrapper annotations are written fully qualified here, but they are the
    // same javax.xml.ws types that are imported above, so they mean the same thing. The parameter
    // element is named getLikelyCategorys.
    @WebMethod
    @WebResult(targetNamespace = "")
    @javax.xml.ws.RequestWrapper(localName = "getLikelyExtCategorys", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLikelyExtCategorys")
    @javax.xml.ws.ResponseWrapper(localName = "getLikelyExtCategorysResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLikelyExtCategorysResponse")
    public List<CategoryExt> getLikelyExtCategorys(
            @WebParam(name = "getLikelyCategorys", targetNamespace = "")
                    TokenCategoryGetLikelyCategorysParamsDocument getLikelyCategorys
    );
    //Curve相关的部分方法
    /**
     * 添加1D曲线基本信息
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addCurve1DInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddCurve1DInfo")
    @ResponseWrapper(localName = "addCurve1DInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddCurve1DInfoResponse")
    public Long addCurve1DInfo(
        @WebParam(name = "paras", targetNamespace = "")
                TokenCurve1DInfoDocument addCurve1DInfoParas
    );

    /**删除1D曲线基本信息和数据(LAS)*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteCurve1D", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCurve1D")
    @ResponseWrapper(localName = "deleteCurve1DResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCurve1DResponse")
    public DefaultResponseDocument deleteCurve1D(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument deleteCurve1DParas
    );

    /**删除1D曲线基本信息和数据(LAS)（多个）*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteCurve1Ds", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCurve1Ds")
    @ResponseWrapper(localName = "deleteCurve1DsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCurve1DsResponse")
    public DefaultResponseDocument deleteCurve1Ds(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenListLongDocument deleteCurve1DsParas
    );

    /**另存为曲线*/
    @WebMethod(operationName = "saveCurve1dAs")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "saveCurve1dAs", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.SaveCurve1DAs")
    @ResponseWrapper(localName = "saveCurve1dAsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.SaveCurve1DAsResponse")
    public GetCurve1DInfoReponseDocument saveCurve1DAs(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenIDNameDocument savCurve1DAsParas
    );
    /**复制曲线*/
    @WebMethod(operationName = "copyCurve1dTo")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "copyCurve1dTo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CopyCurve1DTo")
    @ResponseWrapper(localName = "copyCurve1dToResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CopyCurve1DToResponse")
    public GetCurve1DInfoReponseDocument copyCurve1DTo(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenCopyCurveDocument copyCurve1DToParas
    );

    /**修改曲线基本信息*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateCurve1DInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateCurve1DInfo")
    @ResponseWrapper(localName = "updateCurve1DInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateCurve1DInfoResponse")
    public DefaultResponseDocument updateCurve1DInfo(
        @WebParam(name = "paras", targetNamespace = "")
        TokenCurve1DInfoDocument updateCurve1DInfoParas
    );

    /**获取单井曲线基本信息列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCurve1DInfoList", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve1DInfoList")
    @ResponseWrapper(localName = "getCurve1DInfoListResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve1DInfoListResponse")
    public GetCurve1DInfoListResponseDocument getCurve1DInfoList(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument getCurve1DInfoListParas
    );

    /**获取曲线基本信息*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCurve1DInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve1DInfo")
    @ResponseWrapper(localName = "getCurve1DInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve1DInfoResponse")
    public GetCurve1DInfoReponseDocument getCurve1DInfo(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument getCurve1DInfoParas
    );

    /**修改曲线单位*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "changeCurveUnit", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ChangeCurveUnit")
    @ResponseWrapper(localName = "changeCurveUnitResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ChangeCurveUnitResponse")
    public DefaultResponseDocument changeCurveUnit(
        @WebParam(name = "arg0", targetNamespace = "")
            TokenChangeCurveUnitDocument parameters
    );

    /**曲线重命名*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "renameCurve", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameCurve")
    @ResponseWrapper(localName = "renameCurveResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameCurveResponse")
    public DefaultResponseDocument renameCurve(
        @WebParam(name = "arg0", targetNamespace = "")
            TokenRenameCurveDocument renameCurve1DParas
    );

    /**写曲线数据*/
    @WebMethod(operationName = "writeCurve1dBodyData")
    @RequestWrapper(localName = "writeCurve1dBodyData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteCurve1DBodyData")
    @ResponseWrapper(localName = "writeCurve1dBodyDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteCurve1DBodyDataResponse")
    public void writeCurve1DBodyData(
        @WebParam(name = "paras", targetNamespace = "")
        TokenWriteCurveDocument writeCurve1dBodyDataParas
    );

    /**编辑曲线（清除超出当前深度范围数据）*/
    @WebMethod
    @RequestWrapper(localName = "truncateCurve1D", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.TruncateCurve1D")
    @ResponseWrapper(localName = "truncateCurve1DResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.TruncateCurve1DResponse")
    public void truncateCurve1D(
        @WebParam(name = "paras", targetNamespace = "")
        TokenCurveIdCurveSizeDocument truncateCurve1DParas

    );

    /**
     * 查询曲线
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "searchCurves", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.SearchCurves")
    @ResponseWrapper(localName = "searchCurvesResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.SearchCurvesResponse")
    public SearchCurvesResponseDocument searchCurves(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenSearchCurvesDocument searchCurvesParas
    );
    /**修改曲线数据深度范围*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "changeCurveDepthRange", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ChangeCurveDepthRange")
    @ResponseWrapper(localName = "changeCurveDepthRangeResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ChangeCurveDepthRangeResponse")
    public DefaultResponseDocument changeCurveDepthRange(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenChangeCurveDepthRangeDocument changeCurveDepthRangeParas
    );
    /**
     * 添加2D曲线基本信息
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addCurve2DInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddCurve2DInfo")
    @ResponseWrapper(localName = "addCurve2DInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddCurve2DInfoResponse")
    public Long addCurve2DInfo(
        @WebParam(name = "paras", targetNamespace = "")
        TokenCurve2DInfoDocument addCurve2DInfo
    );

    /**删除2D曲线基本信息和数据(单个)*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteCurve2D", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCurve2D")
    @ResponseWrapper(localName = "deleteCurve2DResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCurve2DResponse")
    public DefaultResponseDocument deleteCurve2D(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument deleteCurve2D
    );

    /**删除2D曲线基本信息和数据(LAS)（多个）*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteCurve2Ds", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCurve2Ds")
    @ResponseWrapper(localName = "deleteCurve2DsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCurve2DsResponse")
    public DefaultResponseDocument deleteCurve2Ds(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenListLongDocument deleteCurve2DsParas
    );

    /** 修改2D曲线基本信息 */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateCurve2DInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateCurve2DInfo")
    @ResponseWrapper(localName = "updateCurve2DInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateCurve2DInfoResponse")
    public DefaultResponseDocument updateCurve2DInfo(
        @WebParam(name = "paras", targetNamespace = "")
            TokenCurve2DInfoDocument updateCurve2DInfoParas

    );

    /**另存为曲线*/
    @WebMethod(operationName = "saveCurve2dAs")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "saveCurve2dAs", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.SaveCurve2DAs")
    @ResponseWrapper(localName = "saveCurve2dAsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.SaveCurve2DAsResponse")
    public GetCurve2DInfoReponseDocument saveCurve2DAs(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenIDNameDocument savCurve2DAsParas
    );

    /**复制曲线*/
    @WebMethod(operationName = "copyCurve2dTo")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "copyCurve2dTo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CopyCurve2DTo")
    @ResponseWrapper(localName = "copyCurve2dToResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CopyCurve2DToResponse")
    public GetCurve2DInfoReponseDocument copyCurve2DTo(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenCopyCurveDocument copyCurve2DToParas
    );

    /**获取单井曲线基本信息列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCurve2DInfoList", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve2DInfoList")
    @ResponseWrapper(localName = "getCurve2DInfoListResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve2DInfoListResponse")
    public GetCurve2DInfoListResponseDocument getCurve2DInfoList(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument getCurve2DInfoListParas
    );

    /**获取曲线基本信息*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCurve2DInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve2DInfo")
    @ResponseWrapper(localName = "getCurve2DInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve2DInfoResponse")
    public GetCurve2DInfoListResponseDocument getCurve2DInfo(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument getCurve2DInfoParas
    );

    /**写曲线数据*/
    @WebMethod(operationName = "writeCurve2dBodyData")
    @RequestWrapper(localName = "writeCurve2dBodyData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteCurve2DBodyData")
    @ResponseWrapper(localName = "writeCurve2dBodyDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteCurve2DBodyDataResponse")
    public void writeCurve2DBodyData(
        @WebParam(name = "paras", targetNamespace = "")
        TokenWriteCurveDocument writeCurve2dBodyDataParas
    );

    /**编辑曲线（清除超出当前深度范围数据）*/
    @WebMethod
    @RequestWrapper(localName = "truncateCurve2D", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.TruncateCurve2D")
    @ResponseWrapper(localName = "truncateCurve2DResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.TruncateCurve2DResponse")
    public void truncateCurve2D(
        @WebParam(name = "paras", targetNamespace = "")
        TokenCurveIdCurveSizeDocument truncateCurve2DParas
    );

    /**
     * 添加3D曲线基本信息
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addCurve3DInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddCurve3DInfo")
    @ResponseWrapper(localName = "addCurve3DInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddCurve3DInfoResponse")
    public Long addCurve3DInfo(
        @WebParam(name = "paras", targetNamespace = "")
        TokenCurve3DInfoDocument addCurve3DInfoParas
    );

    /**删除3D曲线基本信息和数据(LAS)*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteCurve3D", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCurve3D")
    @ResponseWrapper(localName = "deleteCurve3DResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCurve3DResponse")
    public DefaultResponseDocument deleteCurve3D(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument deleteCurve3DParas
    );

    /**删除3D曲线基本信息和数据(LAS)（多个）*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteCurve3Ds", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCurve3Ds")
    @ResponseWrapper(localName = "deleteCurve3DsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCurve3DsResponse")
    public DefaultResponseDocument deleteCurve3Ds(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenListLongDocument deleteCurve3DsParas
    );

    /**另存为曲线*/
    @WebMethod(operationName = "saveCurve3dAs")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "saveCurve3dAs", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.SaveCurve3DAs")
    @ResponseWrapper(localName = "saveCurve3dAsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.SaveCurve3DAsResponse")
    public GetCurve3DInfoReponseDocument saveCurve3DAs(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenIDNameDocument savCurve3DAsParas
    );

    /**复制曲线*/
    @WebMethod(operationName = "copyCurve3dTo")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "copyCurve3dTo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CopyCurve3DTo")
    @ResponseWrapper(localName = "copyCurve3dToResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CopyCurve3DToResponse")
    public GetCurve3DInfoReponseDocument copyCurve3DTo(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenCopyCurveDocument copyCurve3DToParas
    );

    /** 修改3D曲线基本信息 */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateCurve3DInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateCurve3DInfo")
    @ResponseWrapper(localName = "updateCurve3DInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateCurve3DInfoResponse")
    public DefaultResponseDocument updateCurve3DInfo(
        @WebParam(name = "paras", targetNamespace = "")
        TokenCurve3DInfoDocument updateCurve3DInfoParas
    );

    /**获取单井曲线基本信息列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCurve3DInfoList", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve3DInfoList")
    @ResponseWrapper(localName = "getCurve3DInfoListResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve3DInfoListResponse")
    public GetCurve3DInfoListResponseDocument getCurve3DInfoList(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument getCurve3DInfoListParas
    );

    /**获取曲线基本信息*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCurve3DInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve3DInfo")
    @ResponseWrapper(localName = "getCurve3DInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve3DInfoResponse")
    public GetLogCrv3DInfoResponseDocument getCurve3DInfo(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument getCurve3DInfoParas
    );

    /**读曲线数据*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readCurve3DData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve3DData")
    @ResponseWrapper(localName = "readCurve3DDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve3DDataResponse")
    public ReadBlobDataResponseDocument readCurve3DData(
        @WebParam(name = "paras", targetNamespace = "")
        ReadBlobDataDocument readCurve3DParas
    );

    /**写曲线数据*/
    @WebMethod
    @RequestWrapper(localName = "writeCurve3DData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteCurve3DData")
    @ResponseWrapper(localName = "writeCurve3DDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteCurve3DDataResponse")
    public void writeCurve3DData(
        @WebParam(name = "paras", targetNamespace = "")
        TokenWriteCurveDocument writeCurve3DDataParas
    );

    /**编辑曲线*/
    @WebMethod
    @RequestWrapper(localName = "truncateCurve3D", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.TruncateCurve3D")
    @ResponseWrapper(localName = "truncateCurve3DResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.TruncateCurve3DResponse")
    public void truncateCurve3D(
        @WebParam(name = "paras", targetNamespace = "")
        TokenCurveIdCurveSizeDocument truncateCurve3DParas
    );

    /**获取3D曲线大小*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCurve3DSize", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve3DSize")
    @ResponseWrapper(localName = "getCurve3DSizeResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve3DSizeResponse")
    public Long getCurve3DSize(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument getCurve3DSizeParas
    );

    /**
     * 添加文档
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addDocInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddDocInfo")
    @ResponseWrapper(localName = "addDocInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddDocInfoResponse")
    public DefaultIDResponseDocument addDocInfo(
        @WebParam(name = "arg0", targetNamespace = "")

            TokenDocInfoDocument addDocInfoParas
    );

    /**删除文档*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteDocs", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteDocs")
    @ResponseWrapper(localName = "deleteDocsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteDocsResponse")
    public DefaultResponseDocument deleteDocs(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenListLongDocument deleteDocsParas
    );

    /**修改文档*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateDocInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateDocInfo")
    @ResponseWrapper(localName = "updateDocInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateDocInfoResponse")
    public DefaultResponseDocument updateDocInfo(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenDocInfoDocument updateDocInfoParas
    );

    /**另存为文档*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "saveDocAs", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.SaveDocAs")
    @ResponseWrapper(localName = "saveDocAsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.SaveDocAsResponse")
    public GetDocInfoDocument saveDocAs(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenIDNameDocument saveDocAsParas
    );
    /**复制文档*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "copyDocTo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CopyDocTo")
    @ResponseWrapper(localName = "copyDocToResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CopyDocToResponse")
    public GetDocInfoDocument copyDocTo(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenCopyCurveDocument copyDocToParams
    );
    /**获取工区（井，井号）下文档列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDocInfoList", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetDocInfoList")
    @ResponseWrapper(localName = "getDocInfoListResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetDocInfoListResponse")
    public GetDocInfoListResponseDocument getDocInfoList(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument getDocInfoListParams
    );

    /**写文档数据*/
    @WebMethod
    @RequestWrapper(localName = "writeDocData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteDocData")
    @ResponseWrapper(localName = "writeDocDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteDocDataResponse")
    public void writeDocData(
        @WebParam(name = "arg0", targetNamespace = "")
        WriteDocDataDocument writeDocDataParams
    );

    /**读文档数据*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readDocData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadDocData")
    @ResponseWrapper(localName = "readDocDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadDocDataResponse")
    public ReadBlobDataResponseDocument readDocData(
        @WebParam(name = "arg0", targetNamespace = "")
        ReadBlobDataDocument readBlobDataParams
    );

    /**截断文档*/
    @WebMethod
    @RequestWrapper(localName = "truncateDoc", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.TruncateDoc")
    @ResponseWrapper(localName = "truncateDocResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.TruncateDocResponse")
    public void truncateDoc(
        @WebParam(name = "paras", targetNamespace = "")
        TokenDocIdDocSizeDocument truncateDocParas
    );

    /**获取文档体大小*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDocSize", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetDocSize")
    @ResponseWrapper(localName = "getDocSizeResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetDocSizeResponse")
    public Long getDocSize(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument getDocSizeParams
    );

    /**
     * 按名称获取组
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getGroupByName", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetGroupByName")
    @ResponseWrapper(localName = "getGroupByNameResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetGroupByNameResponse")
    public GetGroupResponseDocument getGroupByName(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicStringDocument getGroupByNameParams
    );

    /**
     * 添加组
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addGroup", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddGroup")
    @ResponseWrapper(localName = "addGroupResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddGroupResponse")
    public DefaultIDResponseDocument addGroup(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenGroupDocument addGroupParas
    );

    /**
     * 修改组
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateGroup", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateGroup")
    @ResponseWrapper(localName = "updateGroupResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateGroupResponse")
    public DefaultIDResponseDocument updateGroup(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenGroupDocument updateGroupParas
    );

    /**删除组(单个)*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteGroupByName", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteGroupByName")
    @ResponseWrapper(localName = "deleteGroupByNameResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteGroupByNameResponse")
    public DefaultIDResponseDocument deleteGroupByName(
        @WebParam(name = "paras", targetNamespace = "")
        TokenGroupGroupNameDocument deleteGroupByNameParas
    );

    /**删除组(多个)*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteGroups", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteGroups")
    @ResponseWrapper(localName = "deleteGroupsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteGroupsResponse")
    public DefaultIDResponseDocument deleteGroups(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenDefaultIDDocument deleteGroupsParas
    );

    /**添加组成员*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addGroupUserLink", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddGroupUserLink")
    @ResponseWrapper(localName = "addGroupUserLinkResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddGroupUserLinkResponse")
    public DefaultIDResponseDocument addGroupUserLink(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenGroupUserLinkDocument addGroupUserLinkParas

    );

    /**修改组成员*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateGroupUserLink", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateGroupUserLink")
    @ResponseWrapper(localName = "updateGroupUserLinkResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateGroupUserLinkResponse")
    public DefaultIDResponseDocument updateGroupUserLink(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenGroupUserLinkDocument updateGroupUserLinkParas
    );

    /**按用户ID查询关联组*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getGroupUserLinkByUserID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetGroupUserLinkByUserID")
    @ResponseWrapper(localName = "getGroupUserLinkByUserIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetGroupUserLinkByUserIDResponse")
    public GetGroupUserLinksResponseDocument getGroupUserLinkByUserID(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument getGroupUserLinkByUserIDParas
    );

    /**按组ID查询关联组*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getGroupUserLinkByGroupID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetGroupUserLinkByGroupID")
    @ResponseWrapper(localName = "getGroupUserLinkByGroupIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetGroupUserLinkByGroupIDResponse")
    public GetGroupUserLinksResponseDocument getGroupUserLinkByGroupID(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument getGroupUserLinkByGroupIDParas
    );

    /**
     * 获取日志
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLogs", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLogs")
    @ResponseWrapper(localName = "getLogsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLogsResponse")
    public GetLogResponseDocument getLogs(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenDocument getLogsPars
    );

    /**
     * 按userID获取日志
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLogsByUserID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLogsByUserID")
    @ResponseWrapper(localName = "getLogsByUserIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLogsByUserIDResponse")
    public GetLogResponseDocument getLogsByUserID(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument getLogsByUserIDPars
    );

    /**
     * 按参数获取日志
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLogsByParameters", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLogsByParameters")
    @ResponseWrapper(localName = "getLogsByParametersResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLogsByParametersResponse")
    public GetLogResponseDocument getLogsByParameters(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenLogParamDocument getLogsByParamParas
    );

    /**
     * 按时间段删除日志
     */
    @WebMethod
    @RequestWrapper(localName = "deleteLogByTime", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteLogByTime")
    @ResponseWrapper(localName = "deleteLogByTimeResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteLogByTimeResponse")
    public void deleteLogByTime(
        @WebParam(name = "deleteParam", targetNamespace = "")
        TokenDateBeginDateEndDocument deleteLogByTimeParas
    );

    /**获取日志项目列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLogProjects", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLogProjects")
    @ResponseWrapper(localName = "getLogProjectsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLogProjectsResponse")
    public GetLogProjectsResponseDocument getLogProjects(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenDocument getLogProjectsParas
    );

    /**添加日志项目*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addLogProject", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddLogProject")
    @ResponseWrapper(localName = "addLogProjectResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddLogProjectResponse")
    public DefaultIDResponseDocument addLogProject(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenLogProjectDocument addLogProjectParas
    );

    /**修改日志项目列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateLogProjects", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateLogProjects")
    @ResponseWrapper(localName = "updateLogProjectsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateLogProjectsResponse")
    public DefaultResponseDocument updateLogProjects(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenLogProjectsDocument updateLogProjectsParas
    );

    /**添加参数卡*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addParaCard", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddParaCard")
    @ResponseWrapper(localName = "addParaCardResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddParaCardResponse")
    public Long addParaCard(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenParaCardDocument addParaCardParas
    );

    /**删除参数卡*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteParaCard", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteParaCard")
    @ResponseWrapper(localName = "deleteParaCardResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteParaCardResponse")
    public DefaultResponseDocument deleteParaCard(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument deleteParaCardParas
    );

    /**批量删除参数卡*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteParaCards", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteParaCards")
    @ResponseWrapper(localName = "deleteParaCardsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteParaCardsResponse")
    public DefaultResponseDocument deleteParaCards(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenDelNameArrayDocument deleteParaCardsParas
    );

    /**修改参数卡*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateParaCard", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateParaCard")
    @ResponseWrapper(localName = "updateParaCardResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateParaCardResponse")
    public DefaultResponseDocument updateParaCard(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenParaCardDocument updateParaCardParas
    );

    /**获取参数卡*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getParaCard", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetParaCard")
    @ResponseWrapper(localName = "getParaCardResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetParaCardResponse")
    public GetParaCardResponseDocument getParaCard(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument getParaCardParas
    );

    /**重命名参数卡*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "renameParaCard", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameParaCard")
    @ResponseWrapper(localName = "renameParaCardResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameParaCardResponse")
    public DefaultResponseDocument renameParaCard(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenRenameDocument renameParaCardParas
    );

    /**写参数卡Blob*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "writeParaCardBlob", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteParaCardBlob")
    @ResponseWrapper(localName = "writeParaCardBlobResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteParaCardBlobResponse")
    public DefaultResponseDocument writeParaCardBlob(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenParaCardBlobDocument writeParaCardBlobParas
    );

    /**读参数卡Blob*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readParaCardBlob", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadParaCardBlob")
    @ResponseWrapper(localName = "readParaCardBlobResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadParaCardBlobResponse")
    public ReadBlobDataResponseDocument readParaCardBlob(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument readParaCardBlobParas
    );

    /**
     * 查询组对某个字段的读权限
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readFieldAllowed", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadFieldAllowed")
    @ResponseWrapper(localName = "readFieldAllowedResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadFieldAllowedResponse")
    public boolean readFieldAllowed(
        @WebParam(name = "param", targetNamespace = "")
        TokenGroupIDPermissionDocument readFieldAllowedParas
    );


    /**查询组对某个字段的修改权限*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "modifyFieldAllowed", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ModifyFieldAllowed")
    @ResponseWrapper(localName = "modifyFieldAllowedResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ModifyFieldAllowedResponse")
    public boolean modifyFieldAllowed(
        @WebParam(name = "param", targetNamespace = "")
        TokenGroupIDPermissionDocument modifyFieldAllowedParas
    );

    /**查询组对字段的全部修改权限*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "modifyAllFieldsAllowed", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ModifyAllFieldsAllowed")
    @ResponseWrapper(localName = "modifyAllFieldsAllowedResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ModifyAllFieldsAllowedResponse")
    public boolean modifyAllFieldsAllowed(
        @WebParam(name = "param", targetNamespace = "")
        TokenBasicLongDocument modifyAllFieldsAllowedParas
    );

    /**查询组对某个工区的读权限*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readWsAllowed", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadWsAllowed")
    @ResponseWrapper(localName = "readWsAllowedResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadWsAllowedResponse")
    public boolean readWsAllowed(
        @WebParam(name = "param", targetNamespace = "")
        TokenGroupIDPermissionDocument readWsAllowedParas
    );

    /**查询组对某个工区的修改权限*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "modifyWsAllowed", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ModifyWsAllowed")
    @ResponseWrapper(localName = "modifyWsAllowedResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ModifyWsAllowedResponse")
    public boolean modifyWsAllowed(
        @WebParam(name = "param", targetNamespace = "")
        TokenGroupIDPermissionDocument modifyWsAllowed
    );

    /**查询组对工区的全部修改权限*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "modifyAllWsAllowed", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ModifyAllWsAllowed")
    @ResponseWrapper(localName = "modifyAllWsAllowedResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ModifyAllWsAllowedResponse")
    public boolean modifyAllWsAllowed(
        @WebParam(name = "param", targetNamespace = "")
        TokenGroupIDPermissionDocument modifyAllWsAllowedParas
    );

    /**查询组对某个井的读权限*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readWellAllowed", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadWellAllowed")
    @ResponseWrapper(localName = "readWellAllowedResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadWellAllowedResponse")
    public boolean readWellAllowed(
        @WebParam(name = "param", targetNamespace = "")
        TokenGroupIDPermissionDocument readWellAllowedParas
    );

    /**查询组对某个井的修改权限*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "modifyWellAllowed", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ModifyWellAllowed")
    @ResponseWrapper(localName = "modifyWellAllowedResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ModifyWellAllowedResponse")
    public boolean modifyWellAllowed(
        @WebParam(name = "param", targetNamespace = "")
        TokenGroupIDPermissionDocument modifyWellAllowedParas
    );

    /**
     * 删除组权限
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deletePriviliges", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeletePriviliges")
    @ResponseWrapper(localName = "deletePriviligesResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeletePriviligesResponse")
    public boolean deletePriviliges(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenDeletePriviligesDocument deletePriviligesParas
    );

    /**
     * 编辑组权限
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updatePriviliges", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdatePriviliges")
    @ResponseWrapper(localName = "updatePriviligesResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdatePriviligesResponse")
    public boolean updatePriviliges(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenUpdatePriviligesDocument updatePriviligesParas
    );

    /**
     * 获取组权限集合
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getPriviliges", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetPriviliges")
    @ResponseWrapper(localName = "getPriviligesResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetPriviligesResponse")
    public GetPrivigesResponseDocument getPriviliges(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument getPriviligesParas
    );

    /**
     * 通过字段ID获取组权限集合
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getPriviligesByFieldID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetPriviligesByFieldID")
    @ResponseWrapper(localName = "getPriviligesByFieldIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetPriviligesByFieldIDResponse")
    public GetPrivigesResponseDocument getPriviligesByFieldID(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenGetPriviligesByFieldDocument getPriviligesByFieldParas
    );

    /**通过字段ID编辑组权限*/
    @WebMethod
    @RequestWrapper(localName = "updatePriviligesByFieldID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdatePriviligesByFieldID")
    @ResponseWrapper(localName = "updatePriviligesByFieldIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdatePriviligesByFieldIDResponse")
    public void updatePriviligesByFieldID(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenUpdatePriviligesByFieldID updatePriviligesByFieldIDParas
    );

    /*********************************** 资源相关 **************************************************************/
    /**添加资源文件类别*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addResCateFile", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddResCateFile")
    @ResponseWrapper(localName = "addResCateFileResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddResCateFileResponse")
    public DefaultResponseDocument addResCateFile(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenResouceFileDocument addPara
    );

    /**
     * 添加资源文件子类别
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addResSubCateFile", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddResSubCateFile")
    @ResponseWrapper(localName = "addResSubCateFileResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddResSubCateFileResponse")
    public DefaultResponseDocument addResSubCateFile(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenResouceFileDocument addPara
    );

    /**
     * 查询资源文件
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResCateFile", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResCateFile")
    @ResponseWrapper(localName = "getResCateFileResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResCateFileResponse")
    public GetResourceFileDocument getResCateFile(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenResouceFileDocument getPara
    );
    /**
     * 查询资源子文件
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResSubCateFile", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResSubCateFile")
    @ResponseWrapper(localName = "getResSubCateFileResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResSubCateFileResponse")
    public GetResourceFileDocument getResSubCateFile(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenResouceFileDocument getPara
    );

    /**
     * 获取类别个数
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCategoryCount", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategoryCount")
    @ResponseWrapper(localName = "getCategoryCountResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategoryCountResponse")
    public DefaultResponseDocument getCategoryCount(
        @WebParam(name = "arg0", targetNamespace = "")
                TokenCategoryQueryDocument parameters
    );

    /**
     * 获取资源文件列表
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResCateFiles", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResCateFiles")
    @ResponseWrapper(localName = "getResCateFilesResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResCateFilesResponse")
    public GetListResponseDocument getResCateFiles(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenResouceFileDocument getPara);

    /**
     * 获取资源子文件列表
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResSubCateFiles", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResSubCateFiles")
    @ResponseWrapper(localName = "getResSubCateFilesResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResSubCateFilesResponse")
    public GetListResponseDocument getResSubCateFiles(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenResouceFileDocument getPara
    );

    /**
     * 读资源文件
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readResourceBlob", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadResourceBlob")
    @ResponseWrapper(localName = "readResourceBlobResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadResourceBlobResponse")
    public ReadBlobDataResponseDocument readResourceBlob(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument readResourceBlobParas
    );
    /**添加资源类别*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addResCategory", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddResCategory")
    @ResponseWrapper(localName = "addResCategoryResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddResCategoryResponse")
    public DefaultResponseDocument addResCategory(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenResouceFileDocument addParas
    );
    /*********************************** 表格相关 **************************************************************/
    /**添加表格*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addTableInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddTableInfo")
    @ResponseWrapper(localName = "addTableInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddTableInfoResponse")
    public GetTableInfoResponseDocument addTableInfo(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenTableInfoDocument tableInfoParams
    );

    /**删除表格(单个)*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteTable", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteTable")
    @ResponseWrapper(localName = "deleteTableResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteTableResponse")
    public DefaultResponseDocument deleteTable(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument tableParams
    );

    /**删除表格(多个)*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteTables", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteTables")
    @ResponseWrapper(localName = "deleteTablesResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteTablesResponse")
    public DefaultResponseDocument deleteTables(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenListLongDocument tableParams
    );

    /**编辑表格信息*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateTableInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateTableInfo")
    @ResponseWrapper(localName = "updateTableInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateTableInfoResponse")
    public DefaultResponseDocument updateTableInfo(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenTableInfoDocument tableInfoParams
    );

    /**另存为表格*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "saveTableAs", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.SaveTableAs")
    @ResponseWrapper(localName = "saveTableAsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.SaveTableAsResponse")
    public GetTableInfoResponseDocument saveTableAs(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenIDNameDocument savTableAsParas
    );
    /**复制表格*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "copyTableTo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CopyTableTo")
    @ResponseWrapper(localName = "copyTableToResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CopyTableToResponse")
    public GetTableInfoResponseDocument copyTableTo(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenCopyCurveDocument copyTableToParams
    );
    /**获取表格列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTableInfoList", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetTableInfoList")
    @ResponseWrapper(localName = "getTableInfoListResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetTableInfoListResponse")
    public GetTableInfoListDocument getTableInfoList(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument tableParams
    );
    /**写表格数据*/
    @WebMethod
    @RequestWrapper(localName = "writeTableData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteTableData")
    @ResponseWrapper(localName = "writeTableDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteTableDataResponse")
    public void writeTableData(
        @WebParam(name = "arg0", targetNamespace = "")
        WriteTableBodyDocument writeTableParams
    );
    /**读表格数据*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readTableData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadTableData")
    @ResponseWrapper(localName = "readTableDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadTableDataResponse")
    public ReadBlobDataResponseDocument readTableData(
        @WebParam(name = "arg0", targetNamespace = "")
        ReadBlobDataDocument readTableParams
    );
    /**获取表格大小*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTableSize", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetTableSize")
    @ResponseWrapper(localName = "getTableSizeResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetTableSizeResponse")
    public Long getTableSize(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument tableSizeParas
    );
    /**获取表格记录*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTableRecords", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetTableRecords")
    @ResponseWrapper(localName = "getTableRecordsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetTableRecordsResponse")
    public GetTableRecordsResponseDocument getTableRecords(
        @WebParam(name = "arg0", targetNamespace = "")
                TokenTableRecordsGet params
    );

    /**覆盖写表格记录*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "overwriteTableRecords", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.OverwriteTableRecords")
    @ResponseWrapper(localName = "overwriteTableRecordsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.OverwriteTableRecordsResponse")
    public DefaultIDResponseDocument overwriteTableRecords(
        @WebParam(name = "arg0", targetNamespace = "")
                TokenTableRecordsAdd params
    );
    /**按模板创建表格*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createSpecificTableByTemplate", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CreateSpecificTableByTemplate")
    @ResponseWrapper(localName = "createSpecificTableByTemplateResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CreateSpecificTableByTemplateResponse")
    public DefaultIDResponseDocument createSpecificTableByTemplate(
        @WebParam(name = "arg0",targetNamespace = "")
                TokenBasicLongDocument params
    );
    /**获取井一张表的所有记录*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getWellsTableRecords", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellsTableRecords")
    @ResponseWrapper(localName = "getWellsTableRecordsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellsTableRecordsResponse")
    public GetWellsTableRowsResonseDocument getWellsTableRecords(
        @WebParam(name = "arg0", targetNamespace = "")
                TokenQueryUserTable params
    );

    /***更新用户密码***/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateUserPassword", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateUserPassword")
    @ResponseWrapper(localName = "updateUserPasswordResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateUserPasswordResponse")
    public boolean updateUserPassword(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenUpdateUserPWDDocument updateUserPasswordParas
    );
    /**获取同一组用户列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUsersInSameGroup", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetUsersInSameGroup")
    @ResponseWrapper(localName = "getUsersInSameGroupResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetUsersInSameGroupResponse")
    public GetUserListResponseDocument getUsersInSameGroup(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument getUsersInSameGroupParams
    );
    /**设置用户排名按照用户ID*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "setUserRankByID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.SetUserRankByID")
    @ResponseWrapper(localName = "setUserRankByIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.SetUserRankByIDResponse")
    public boolean setUserRankByID(
        @WebParam(name = "arg0", targetNamespace = "")
                TokenUserDocument parameters
    );

    /**按目录ID获取曲线基本信息列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCurveInfoListByCategoryID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurveInfoListByCategoryID")
    @ResponseWrapper(localName = "getCurveInfoListByCategoryIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurveInfoListByCategoryIDResponse")
    public GetCurveInfoListResponseDocument getCurveInfoListByCategoryID(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument getCurveInfoListByCategoryIDParas
    );
    /*********************************** WellInfo1相关 **************************************************************/
    /***添加图版***/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addWellInfo1", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddWellInfo1")
    @ResponseWrapper(localName = "addWellInfo1Response", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddWellInfo1Response")
    public DefaultIDResponseDocument addWellInfo1(
        @WebParam(name = "addWellInfo1Params", targetNamespace = "")
        TokenWellInfo1Document params
    );
    /**删除图版*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteWellInfo1", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWellInfo1")
    @ResponseWrapper(localName = "deleteWellInfo1Response", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWellInfo1Response")
    public DefaultIDResponseDocument deleteWellInfo1(
        @WebParam(name = "deleteWellInfo1Params", targetNamespace = "")
        TokenWellInfo1WellIdDocument deleteWellInfo) ;
    /**编辑图版*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateWellInfo1", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateWellInfo1")
    @ResponseWrapper(localName = "updateWellInfo1Response", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateWellInfo1Response")
    public DefaultIDResponseDocument updateWellInfo1(
        @WebParam(name = "updateWellInfo1Params", targetNamespace = "")
            TokenWellInfo1Document updateWellInfoParams
    );
    /**获取图版*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getWellInfo1", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellInfo1")
    @ResponseWrapper(localName = "getWellInfo1Response", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellInfo1Response")
    public GetWellInfo1ResponseDocument getWellInfo1(
        @WebParam(name = "getWellInfo1Params", targetNamespace = "")
        TokenWellInfo1WellIdDocument params);
    /**获取工区下井个数*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getWellCountByWorkspace", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellCountByWorkspace")
    @ResponseWrapper(localName = "getWellCountByWorkspaceResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellCountByWorkspaceResponse")
    int getWellCountByWorkspace(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument params);

    /*********************************** 井相关 **************************************************************/
    /**
     * 创建井
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addWell", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddWell")
    @ResponseWrapper(localName = "addWellResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddWellResponse")
    public DefaultIDResponseDocument addWell(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenWellDocument tokenWell
    );

    /**井重命名*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "renameWell", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameWell")
    @ResponseWrapper(localName = "renameWellResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameWellResponse")
    public int renameWell(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenObjIDObjNameDocument tokenObjIDObjName
    );
    /**
     * 剪切井
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "cutWellto", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CutWellto")
    @ResponseWrapper(localName = "cutWelltoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CutWelltoResponse")
    public int cutWellto(
        @WebParam(name = "arg0", targetNamespace = "")
            TokenObjIDObjIDDocument tokenObjIDtoObjID
    );

    /**
     * 获取工区下井列表
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getWellsByWsID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellsByWsID")
    @ResponseWrapper(localName = "getWellsByWsIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellsByWsIDResponse")
    public GetWellsResponseDocument getWellsByWsID(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument tokenBasicLong
    );


    /**
     * 根据井ID获取井信息
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getWellByID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellByID")
    @ResponseWrapper(localName = "getWellByIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellByIDResponse")
    public GetWellResponseDocument getWellByID(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument tokenBasicLong
    );

    /**
     * 编辑井
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateWell", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateWell")
    @ResponseWrapper(localName = "updateWellResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateWellResponse")
    public DefaultResponseDocument updateWell(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenWellDocument updateWellParas
    );

    /**
     * 删除井
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteWell", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWell")
    @ResponseWrapper(localName = "deleteWellResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWellResponse")
    public DefaultResponseDocument deleteWell(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument deleteWellParas
    );

    /**删除井（批量）*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteWells", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWells")
    @ResponseWrapper(localName = "deleteWellsResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWellsResponse")
    public DefaultIDResponseDocument deleteWells(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenDefaultIDDocument deleteWellsParas
    );

    /*********************************** 工区相关 **************************************************************/
    /**
     * 工区重命名*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "renameWorkspace", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameWorkspace")
    @ResponseWrapper(localName = "renameWorkspaceResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameWorkspaceResponse")
    public int renameWorkspace(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenObjIDObjNameDocument renameWorkspacePars
    );

    /**
     * 按工区名字取工区信息
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getWorkspaceByName", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWorkspaceByName")
    @ResponseWrapper(localName = "getWorkspaceByNameResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWorkspaceByNameResponse")
    public GetWorkSpaceResponseDocument getWorkspaceByName(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicStringDocument getWorkspaceParas
    );

    /**
     * 添加工区
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addWorkspace", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddWorkspace")
    @ResponseWrapper(localName = "addWorkspaceResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddWorkspaceResponse")
    public DefaultIDResponseDocument addWorkspace(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenWorkSpaceDocument addWorkspaceParas
    );

    /**
     * 删除工区
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteWorkSpace", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWorkSpace")
    @ResponseWrapper(localName = "deleteWorkSpaceResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWorkSpaceResponse")
    public DefaultResponseDocument deleteWorkSpace(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument deleteWorkSpacePars

    );

    /**
     * 编辑工区
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateWorkspace", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateWorkspace")
    @ResponseWrapper(localName = "updateWorkspaceResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateWorkspaceResponse")
    public int updateWorkspace(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenWorkSpaceDocument updateWorkspacePars

    );

    /**
     * 用户登录认证(简洁)
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "loginSimple", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.LoginSimple")
    @ResponseWrapper(localName = "loginSimpleResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.LoginSimpleResponse")
    public LoginResponseDepartment loginSimple(
            @WebParam(name = "LoginParams", targetNamespace = "")
                    UserNamePassWord loginParams
    );

    /**
     * 获取所有工区（按名字）
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllWorkspacesByName", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetAllWorkspacesByName")
    @ResponseWrapper(localName = "getAllWorkspacesByNameResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetAllWorkspacesByNameResponse")
    public GetWorkspacesResponseDocument getAllWorkspacesByName(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenDocument getWSsParas
    );

    /**
     * 获取所有工区按顺序
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllWorkspacesInOrder", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetAllWorkspacesInOrder")
    @ResponseWrapper(localName = "getAllWorkspacesInOrderResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetAllWorkspacesInOrderResponse")
    public GetWorkspacesResponseDocument getAllWorkspacesInOrder(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenDocument getWSsParas
    );

    /**
     * 按工区ID取工区信息
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getWorkSpaceByID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWorkSpaceByID")
    @ResponseWrapper(localName = "getWorkSpaceByIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWorkSpaceByIDResponse")
    public GetWorkSpaceResponseDocument getWorkSpaceByID(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument getWorkSpaceParas
    );

    /**
     * 按工区名字删除工区信息
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteWorkSpaceByName", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWorkSpaceByName")
    @ResponseWrapper(localName = "deleteWorkSpaceByNameResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWorkSpaceByNameResponse")
    public DefaultResponseDocument deleteWorkSpaceByName(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenStringDocument deleteWorkSpacePars

    );

    /**
     * 批量删除工区信息
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteWorkSpaceSet", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWorkSpaceSet")
    @ResponseWrapper(localName = "deleteWorkSpaceSetResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWorkSpaceSetResponse")
    public DefaultIDResponseDocument deleteWorkSpaceSet(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenDefaultIDDocument deleteWorkSpacePars
    );

    ////////////////////////////////////////////////////////////////
    /////////////////////DQTest service ///////////////////////////
    //////////////////////////////////////////////////////////////

    /**更新用户客户端工区名*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateDqTestClient", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateDqTestClient")
    @ResponseWrapper(localName = "updateDqTestClientResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateDqTestClientResponse")
    public DefaultIDResponseDocument updateDqTestClient(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicStringArrayDocument updateDqTestClientParams
    );

    /**
     * 获取工区的井总个数
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getWellsCountByWSID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellsCountByWSID")
    @ResponseWrapper(localName = "getWellsCountByWSIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellsCountByWSIDResponse")
    public GetCountResponseDocument getWellsCountByWSID(
            @WebParam(name = "getWellCount", targetNamespace = "")
                    TokenBasicLongDocument getWellCount
    );

    /**
     * 按井号删除井
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteWellByName", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWellByName")
    @ResponseWrapper(localName = "deleteWellByNameResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWellByNameResponse")
    public DefaultResponseDocument deleteWellByName(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenIDNameDocument deleteWellByNamePars

    );

    /**获取WellInfo2列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getWellInfo2List", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellInfo2List")
    @ResponseWrapper(localName = "getWellInfo2ListResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellInfo2ListResponse")
    public GetWellInfo2ListResponseDocument getWellInfo2List(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument parameters
    );

    /**
     * 删除工区下井
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteWellsByWsId", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWellsByWsId")
    @ResponseWrapper(localName = "deleteWellsByWsIdResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteWellsByWsIdResponse")
    public DefaultIDResponseDocument deleteWellsByWsId(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument deleteWellsByWsIdParas

    );

    /**修改目录深度单位系*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "changeCategoryDepthUnit", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ChangeCategoryDepthUnit")
    @ResponseWrapper(localName = "changeCategoryDepthUnitResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ChangeCategoryDepthUnitResponse")
    public int changeCategoryDepthUnit(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenCategoryDocument updateCategoryPars
    );

    /**按名称删除参数目录*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteCategoryByName", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCategoryByName")
    @ResponseWrapper(localName = "deleteCategoryByNameResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteCategoryByNameResponse")
    public DefaultResponseDocument deleteCategoryByName(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenIDNameDocument deleteCategoryPars
    );
    /**获取参数目录*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCategoryByCateID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategoryByCateID")
    @ResponseWrapper(localName = "getCategoryByCateIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategoryByCateIDResponse")
    public GetCategoryResponseDocument getCategoryByCateID(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument getCategoryPars
    );

    /**分页获取单井参数目录*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCategorysPartByWellID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategorysPartByWellID")
    @ResponseWrapper(localName = "getCategorysPartByWellIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCategorysPartByWellIDResponse")
    public GetCategorysResponseDocument getCategorysPartByWellID(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenObjIDPageDocument getCategorysByWellIDPars
    );

    /**删除组*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteGroup", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteGroup")
    @ResponseWrapper(localName = "deleteGroupResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteGroupResponse")
    public DefaultIDResponseDocument deleteGroup(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument deleteGroupParas
    );

    /**删除用户*/
    @WebMethod(operationName = "DeleteUser")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "DeleteUser", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteUser")
    @ResponseWrapper(localName = "DeleteUserResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteUserResponse")
    public DefaultIDResponseDocument deleteUser(
            @WebParam(name = "arg0", targetNamespace = "")
                    DeleteUserDocument deleteUserParas
    );

    /**按名称获取用户*/
    @WebMethod(operationName = "GetUserByName")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "GetUserByName", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetUserByName")
    @ResponseWrapper(localName = "GetUserByNameResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetUserByNameResponse")
    public GetUserResponseDocument getUserByName(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicStringDocument getUserByNameParas
    );

    /**按组ID获取用户*/
    @WebMethod(operationName = "GetUsersByGroupId")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "GetUsersByGroupId", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetUsersByGroupId")
    @ResponseWrapper(localName = "GetUsersByGroupIdResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetUsersByGroupIdResponse")
    public GetUsersResponseDocument getUsersByGroupId(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument getUsersByGroupIdParas
    );

    /**按组ID删除组成员关联*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteGroupUserLinkByGroupID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteGroupUserLinkByGroupID")
    @ResponseWrapper(localName = "deleteGroupUserLinkByGroupIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteGroupUserLinkByGroupIDResponse")
    public DefaultIDResponseDocument deleteGroupUserLinkByGroupID(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument deleteGroupUserLinkParas
    );

    /**按用户ID删除组成员关联*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteGroupUserLinkByUserID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteGroupUserLinkByUserID")
    @ResponseWrapper(localName = "deleteGroupUserLinkByUserIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteGroupUserLinkByUserIDResponse")
    public DefaultIDResponseDocument deleteGroupUserLinkByUserID(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument deleteGroupUserLinkParas
    );

    /**按操作类型获取日志*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLogsByOperationType", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLogsByOperationType")
    @ResponseWrapper(localName = "getLogsByOperationTypeResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLogsByOperationTypeResponse")
    public GetLogResponseDocument getLogsByOperationType(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenOperationTypeDocument getLogsPars
    );

    /**按操作参数获取日志*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLogsByOperationPara", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLogsByOperationPara")
    @ResponseWrapper(localName = "getLogsByOperationParaResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLogsByOperationParaResponse")
    public GetLogResponseDocument getLogsByOperationPara(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenOperationParaDocument getLogsPars
    );

    /**按操作日期获取日志*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLogsByOperationDate", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLogsByOperationDate")
    @ResponseWrapper(localName = "getLogsByOperationDateResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLogsByOperationDateResponse")
    public GetLogResponseDocument getLogsByOperationDate(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenOperationDateDocument getLogsPars
    );

    /**添加组权限*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addGroupPermission", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddGroupPermission")
    @ResponseWrapper(localName = "addGroupPermissionResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddGroupPermissionResponse")
    public DefaultIDResponseDocument addGroupPermission(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenGroupIDPermissionDocument addGroupPermissionParas
    );

    /**修改组权限*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateGroupPermission", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateGroupPermission")
    @ResponseWrapper(localName = "updateGroupPermissionResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateGroupPermissionResponse")
    public DefaultIDResponseDocument updateGroupPermission(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenGroupIDPermissionDocument updateGroupPermissionParas
    );

    /**按组ID删除组权限*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteGroupPermissionByGroupID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteGroupPermissionByGroupID")
    @ResponseWrapper(localName = "deleteGroupPermissionByGroupIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteGroupPermissionByGroupIDResponse")
    public DefaultIDResponseDocument deleteGroupPermissionByGroupID(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument deleteGroupPermissionParas
    );

    /**获取井坐标*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getWellCoordinates", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellCoordinates")
    @ResponseWrapper(localName = "getWellCoordinatesResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellCoordinatesResponse")
    public GetWellCoordinateResponseDocument getWellCoordinates(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenGetCoordinateDocument getWellCoordinatesParas
    );

    /**获取用户列表*/
    @WebMethod(operationName = "GetUserList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "GetUserList", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetUserList")
    @ResponseWrapper(localName = "GetUserListResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetUserListResponse")
    public GetUserListResponseDocument getUserList(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenDocument getUserListParas
    );

    /**获取WellInfo2*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getWellInfo2", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellInfo2")
    @ResponseWrapper(localName = "getWellInfo2Response", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetWellInfo2Response")
    public GetWellInfo2ResponseDocument getWellInfo2(
            @WebParam(name = "getWellInfo1Params", targetNamespace = "")
                    TokenWellInfo1WellIdDocument params
    );

    /**按ID获取文档信息*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDocInfoByID", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetDocInfoByID")
    @ResponseWrapper(localName = "getDocInfoByIDResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetDocInfoByIDResponse")
    public GetLogDocInfoResponseDocument getDocInfoByID(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument getDocInfoParas
    );

    /**删除文档信息*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteDocInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteDocInfo")
    @ResponseWrapper(localName = "deleteDocInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteDocInfoResponse")
    public DefaultResponseDocument deleteDocInfo(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument deleteDocInfoParas
    );

    /**获取文档列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDocInfoList2", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetDocInfoList2")
    @ResponseWrapper(localName = "getDocInfoList2Response", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetDocInfoList2Response")
    public GetDocInfoListResponseDocument getDocInfoList2(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenIDNameDocument getDocInfoListParams
    );

    /**获取表格列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTableInfoList2", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetTableInfoList2")
    @ResponseWrapper(localName = "getTableInfoList2Response", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetTableInfoList2Response")
    public GetTableInfoListDocument getTableInfoList2(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenIDNameDocument tableParams
    );

    /**获取表格完整信息*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTableInfoFull", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetTableInfoFull")
    @ResponseWrapper(localName = "getTableInfoFullResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetTableInfoFullResponse")
    public GetTableInfoResponseDocument getTableInfoFull(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument tableParams
    );

    /**获取表格模板文件名*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTableTemptFileName", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetTableTemptFileName")
    @ResponseWrapper(localName = "getTableTemptFileNameResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetTableTemptFileNameResponse")
    public DefaultResponseDocument getTableTemptFileName(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument params
    );

    /**添加表格模板信息*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addTableTemplateInfo", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddTableTemplateInfo")
    @ResponseWrapper(localName = "addTableTemplateInfoResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddTableTemplateInfoResponse")
    public DefaultIDResponseDocument addTableTemplateInfo(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenTableTemplateInfoDocument params
    );

    /**按模板名称创建表格*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createSpecificTableByTemplateName", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CreateSpecificTableByTemplateName")
    @ResponseWrapper(localName = "createSpecificTableByTemplateNameResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.CreateSpecificTableByTemplateNameResponse")
    public DefaultIDResponseDocument createSpecificTableByTemplateName(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicStringDocument params
    );

    /**获取所有表格模板*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllTableTemplates", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetAllTableTemplates")
    @ResponseWrapper(localName = "getAllTableTemplatesResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetAllTableTemplatesResponse")
    public GetTableTemplatesResponseDocument getAllTableTemplates(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenDocument params
    );

    // Takes a TokenTableValuesDocument under arg0 and returns a DefaultIDResponseDocument. That is
    // the same result type as addTableTemplateInfo, createSpecificTableByTemplateName and
    // overwriteTableRecords. The operation name comes from the Java method name,
    // addTemptTableValue, with the spelling kept exactly as written.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addTemptTableValue", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddTemptTableValue")
    @ResponseWrapper(localName = "addTemptTableValueResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddTemptTableValueResponse")
    public DefaultIDResponseDocument addTemptTableValue(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenTableValuesDocument params
    );

    // Takes a TokenBasicLongDocument under arg0, the same single-value parameter type used by many
    // lookups here. It is the only operation in this interface that returns a
    // GetTableTemptStructResponseDocument. The operation and wrapper names use the abbreviated
    // spelling getTblTemptStruct, which clients must match exactly.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTblTemptStruct", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetTblTemptStruct")
    @ResponseWrapper(localName = "getTblTemptStructResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetTblTemptStructResponse")
    public GetTableTemptStructResponseDocument getTblTemptStruct(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument params
    );

    /**批量重命名1D曲线*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "renameCurves1D", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameCurves1D")
    @ResponseWrapper(localName = "renameCurves1DResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameCurves1DResponse")
    public DefaultResponseDocument renameCurves1D(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenRenameCurvesDocument params
    );

    /**批量重命名2D曲线*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "renameCurves2D", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameCurves2D")
    @ResponseWrapper(localName = "renameCurves2DResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameCurves2DResponse")
    public DefaultResponseDocument renameCurves2D(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenRenameCurvesDocument params
    );

    /**批量重命名3D曲线*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "renameCurves3D", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameCurves3D")
    @ResponseWrapper(localName = "renameCurves3DResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameCurves3DResponse")
    public DefaultResponseDocument renameCurves3D(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenRenameCurvesDocument params
    );

    /**偏移曲线深度*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "shiftCurveDepth", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ShiftCurveDepth")
    @ResponseWrapper(localName = "shiftCurveDepthResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ShiftCurveDepthResponse")
    public DefaultResponseDocument shiftCurveDepth(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenShiftCurveDepthDocument params
    );

    /**写曲线数据（包含台阶数据）*/
    @WebMethod(operationName = "writeCurve1dData")
    @RequestWrapper(localName = "writeCurve1dData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteCurve1DData")
    @ResponseWrapper(localName = "writeCurve1dDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteCurve1DDataResponse")
    public void writeCurve1DData(
        @WebParam(name = "paras", targetNamespace = "")
        TokenWriteCurveDocument writeCurve1dDataParas
    );

    /**读曲线数据（包含台阶数据）*/
    @WebMethod(operationName = "readCurve1dData")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readCurve1dData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve1DData")
    @ResponseWrapper(localName = "readCurve1dDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve1DDataResponse")
    public ReadBlobDataResponseDocument readCurve1DData(
        @WebParam(name = "paras", targetNamespace = "")
        ReadBlobDataDocument readCurve1dDataParas
    );

    /**读曲线数据*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readCurve1DBodyData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve1DBodyData")
    @ResponseWrapper(localName = "readCurve1DBodyDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve1DBodyDataResponse")
    public GetCurveBodyDocument readCurve1DBodyData(
        @WebParam(name = "paras", targetNamespace = "")
        TokenCurveBodyDocument readCurveBodyParas
    );

    /**获取1D曲线大小*/
    @WebMethod(operationName = "getCurve1dSize")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCurve1dSize", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve1DSize")
    @ResponseWrapper(localName = "getCurve1dSizeResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve1DSizeResponse")
    public Long getCurve1DSize(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument getCurve1DSizeParams
    );

    /**获取1D曲线基本信息列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCurve1DInfoList2", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve1DInfoList2")
    @ResponseWrapper(localName = "getCurve1DInfoList2Response", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve1DInfoList2Response")
    public GetCurve1DInfoListResponseDocument getCurve1DInfoList2(
        @WebParam(name = "paras", targetNamespace = "")
        TokenIDNameDocument Paras
    );

    /**写2D曲线数据*/
    @WebMethod(operationName = "writeCurve2dData")
    @RequestWrapper(localName = "writeCurve2dData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteCurve2DData")
    @ResponseWrapper(localName = "writeCurve2dDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteCurve2DDataResponse")
    public void writeCurve2DData(
        @WebParam(name = "paras", targetNamespace = "")
        TokenWriteCurveDocument writeCurve2dDataParas
    );
    /**读曲线数据（包含台阶数据）*/
    @WebMethod(operationName = "readCurve2dData")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readCurve2dData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve2DData")
    @ResponseWrapper(localName = "readCurve2dDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve2DDataResponse")
    public ReadBlobDataResponseDocument readCurve2DData(
        @WebParam(name = "paras", targetNamespace = "")
        ReadBlobDataDocument readCurve2dDataParas
    );

    /**读曲线数据*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readCurve2DBodyData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve2DBodyData")
    @ResponseWrapper(localName = "readCurve2DBodyDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve2DBodyDataResponse")
    public GetCurveBodyDocument readCurve2DBodyData(
        @WebParam(name = "paras", targetNamespace = "")
        TokenCurveBodyDocument tokenCurveBody
    );

    /**读取2D曲线指定深度值（ZIP）*/
    @WebMethod(operationName = "readCurve2dZipData")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readCurve2dZipData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve2DZipData")
    @ResponseWrapper(localName = "readCurve2dZipDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve2DZipDataResponse")
    public ReadCurveZipDataResponseDocument readCurve2DZipData(
        @WebParam(name = "paras", targetNamespace = "")
        ReadCurveZipDataDocument readCurveZipDataParams
    );

    /**获取2D曲线基本信息列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCurve2DInfoList2", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve2DInfoList2")
    @ResponseWrapper(localName = "getCurve2DInfoList2Response", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve2DInfoList2Response")
    public GetCurve2DInfoListResponseDocument getCurve2DInfoList2(
        @WebParam(name = "paras", targetNamespace = "")
        TokenIDNameDocument Paras
    );

    /**获取2D曲线大小*/
    @WebMethod(operationName = "getCurve2dSize")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCurve2dSize", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve2DSize")
    @ResponseWrapper(localName = "getCurve2dSizeResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve2DSizeResponse")
    public Long getCurve2DSize(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument getCurve2DSizeParams
    );

    /**写3D曲线深度数据*/
    @WebMethod(operationName = "writeCurve3dDepth")
    @RequestWrapper(localName = "writeCurve3dDepth", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteCurve3DDepth")
    @ResponseWrapper(localName = "writeCurve3dDepthResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteCurve3DDepthResponse")
    public void writeCurve3DDepth(
        @WebParam(name = "paras", targetNamespace = "")
        TokenWriteCurveDocument writeCurve3dDepth
    );
    /**写3D曲线偏移数据*/
    @WebMethod(operationName = "writeCurve3dOffset")
    @RequestWrapper(localName = "writeCurve3dOffset", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteCurve3DOffset")
    @ResponseWrapper(localName = "writeCurve3dOffsetResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.WriteCurve3DOffsetResponse")
    public void writeCurve3DOffset(
        @WebParam(name = "paras", targetNamespace = "")
        TokenRWLog3DDocument tokenRWLog3D
    );

    /**按偏移读3D曲线数据*/
    @WebMethod(operationName = "readCurve3dDataInOffset")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readCurve3dDataInOffset", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve3DDataInOffset")
    @ResponseWrapper(localName = "readCurve3dDataInOffsetResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve3DDataInOffsetResponse")
    public ReadBlobDataResponseDocument readCurve3DDataInOffset(
        @WebParam(name = "paras", targetNamespace = "")
        TokenRWLog3DDocument readBlobDataParams
    );

    /**按深度读3D曲线数据*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @javax.xml.ws.RequestWrapper(localName = "readCurve3DDataInDepth", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve3DDataInDepth")
    @javax.xml.ws.ResponseWrapper(localName = "readCurve3DDataInDepthResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve3DDataInDepthResponse")
    public GetCurveBodyDocument readCurve3DDataInDepth(
            @WebParam(name = "paras", targetNamespace = "")
                    TokenCurveBodyDocument tokenCurveBody
    );

    // Shares its request type, ReadCurveZipDataDocument, and its response type,
    // ReadCurveZipDataResponseDocument, with readCurve2DZipData. The wire names differ in case,
    // though. The 2D method sets operationName to readCurve2dZipData with a lowercase d. This one
    // sets no operationName, so it is published as readCurve3DZipData with an uppercase D. Callers
    // switching between the two must change both the dimension digit and the case. The parameter
    // element is paras.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "readCurve3DZipData", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve3DZipData")
    @ResponseWrapper(localName = "readCurve3DZipDataResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.ReadCurve3DZipDataResponse")
    public ReadCurveZipDataResponseDocument readCurve3DZipData(
        @WebParam(name = "paras", targetNamespace = "")
        ReadCurveZipDataDocument readCurveZipDataParams
    );
    /**获取3D曲线基本信息列表*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCurve3DInfoList2", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve3DInfoList2")
    @ResponseWrapper(localName = "getCurve3DInfoList2Response", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetCurve3DInfoList2Response")
    public GetCurve3DInfoListResponseDocument getCurve3DInfoList2(
        @WebParam(name = "paras", targetNamespace = "")
        TokenIDNameDocument Paras
    );

    /**查询井下包含的所有测井项目*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getLoggingInfoList", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLoggingInfoList")
    @ResponseWrapper(localName = "getLoggingInfoListResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetLoggingInfoListResponse")
    public GetLogInfoListResponseDocument getLoggingInfoList(
        @WebParam(name = "paras", targetNamespace = "")
        TokenBasicLongDocument getLogProjectsParas
    );

    /*************************************** 参数卡扩展接口 ***************************************************/
    /**查询参数目录下 所有参数卡*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getParaCardsInCate", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetParaCardsInCate")
    @ResponseWrapper(localName = "getParaCardsInCateResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetParaCardsInCateResponse")
    public GetParaCardsDocument getParaCardsInCate(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument parameters
    );

    /***查询参数卡根据其下的所有查询条件*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getParaCardsType", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetParaCardsType")
    @ResponseWrapper(localName = "getParaCardsTypeResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetParaCardsTypeResponse")
    public GetParaCardsDocument getParaCardsType(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenCardNameCateIDDocument param0
    );

    /***根据名称查询参数卡*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getParaCardByName", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetParaCardByName")
    @ResponseWrapper(localName = "getParaCardByNameResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetParaCardByNameResponse")
    public GetParaCardResponseDocument getParaCardByName(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenIDNameDocument tokenIDName
    );

    /**删除日志项目*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteLogProject", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteLogProject")
    @ResponseWrapper(localName = "deleteLogProjectResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteLogProjectResponse")
    public DefaultIDResponseDocument deleteLogProject(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenBasicLongDocument parameters
    );

    /**获取客户端信息（用户计算机名和工区信息）*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDqTestClient", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetDqTestClient")
    @ResponseWrapper(localName = "getDqTestClientResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetDqTestClientResponse")
    public GetStringArrayDocument getDqTestClient(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenDocument parameters
    );
    /*************************************** 标准表格接口 ***************************************************/
    /**获取用户完井通用表格temp文件名称集合*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getComTblTemptFiles", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetComTblTemptFiles")
    @ResponseWrapper(localName = "getComTblTemptFilesResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetComTblTemptFilesResponse")
    public GetListResponseDocument getComTblTemptFiles(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicStringDocument parameters
    );
    /**获取二级部门下资源目录名称*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResCategoryNames", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResCategoryNames")
    @ResponseWrapper(localName = "getResCategoryNamesResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResCategoryNamesResponse")
    public GetListStringDocument getResCategoryNames(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenBasicLongDocument parameters
    );
    /**获取资源目录下对应子目录名*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResSubCateNames", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResSubCateNames")
    @ResponseWrapper(localName = "getResSubCateNamesResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResSubCateNamesResponse")
    public GetListStringDocument getResSubCateNames(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenResouceFileDocument parameters
    );
    /**获取资源目录下资源目录个数*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResCateCount", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResCateCount")
    @ResponseWrapper(localName = "getResCateCountResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResCateCountResponse")
    public DefaultResponseDocument getResCateCount(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenResouceFileDocument parameters
    );
    /**获取资源目录下资源子目录个数*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResSubCategoryCount", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResSubCategoryCount")
    @ResponseWrapper(localName = "getResSubCategoryCountResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResSubCategoryCountResponse")
    public DefaultResponseDocument getResSubCategoryCount(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenResouceFileDocument parameters
    );
    /**获取资源目录下资源个数*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResCateFileCount", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResCateFileCount")
    @ResponseWrapper(localName = "getResCateFileCountResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResCateFileCountResponse")
    public DefaultResponseDocument getResCateFileCount(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenResouceFileDocument parameters
    );
    /**获取资源子目录下资源个数*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResSubFileCount", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResSubFileCount")
    @ResponseWrapper(localName = "getResSubFileCountResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResSubFileCountResponse")
    public DefaultResponseDocument getResSubFileCount(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenResouceFileDocument parameters
    );
    /**添加资源子目录*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addResSubCategory", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddResSubCategory")
    @ResponseWrapper(localName = "addResSubCategoryResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.AddResSubCategoryResponse")
    public DefaultResponseDocument addResSubCategory(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenResouceFileDocument parameters
    );
    /**修改资源文件*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateResFile", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateResFile")
    @ResponseWrapper(localName = "updateResFileResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateResFileResponse")
    public DefaultResponseDocument updateResFile(
            @WebParam(name = "paras", targetNamespace = "")
                    TokenResouceFileDocument parameters
    );

    /**修改资源子文件*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateResSubFile", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateResSubFile")
    @ResponseWrapper(localName = "updateResSubFileResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.UpdateResSubFileResponse")
    public DefaultResponseDocument updateResSubFile(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenResouceFileDocument parameters
    );

     /**重命名资源文件*/
 @WebMethod
 @WebResult(targetNamespace = "")
 @RequestWrapper(localName = "renameResFile", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameResFile")
 @ResponseWrapper(localName = "renameResFileResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameResFileResponse")
 public DefaultResponseDocument renameResFile(
    @WebParam(name = "arg0", targetNamespace = "")
    TokenResouceFileDocument parameters
   );

    /**重命名资源子文件*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "renameResSubFile", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameResSubFile")
    @ResponseWrapper(localName = "renameResSubFileResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameResSubFileResponse")
    public DefaultResponseDocument renameResSubFile(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenResouceFileDocument parameters
    );


    /**重命名资源目录*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "renameResCategory", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameResCategory")
    @ResponseWrapper(localName = "renameResCategoryResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameResCategoryResponse")
    public DefaultResponseDocument renameResCategory(
        @WebParam(name = "arg0", targetNamespace = "")
        TokenResouceFileDocument parameters
    );

    /**重命名资源子目录*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "renameResSubCategory", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameResSubCategory")
    @ResponseWrapper(localName = "renameResSubCategoryResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.RenameResSubCategoryResponse")
    public DefaultResponseDocument renameResSubCategory(
      @WebParam(name = "arg0", targetNamespace = "")
      TokenResouceFileDocument parameters
    );

    /**删除资源文件*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteResFile", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteResFile")
    @ResponseWrapper(localName = "deleteResFileResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteResFileResponse")
    public DefaultResponseDocument deleteResFile(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenResouceFileDocument parameters
    );
    /**删除资源子文件*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteResSubFile", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteResSubFile")
    @ResponseWrapper(localName = "deleteResSubFileResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteResSubFileResponse")
    public DefaultResponseDocument deleteResSubFile(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenResouceFileDocument parameters
    );

    /**删除资源目录*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteResCategory", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteResCategory")
    @ResponseWrapper(localName = "deleteResCategoryResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteResCategoryResponse")
    public DefaultResponseDocument deleteResCategory(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenResouceFileDocument parameters
    );
    /**删除资源子目录*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteResSubCategory", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteResSubCategory")
    @ResponseWrapper(localName = "deleteResSubCategoryResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.DeleteResSubCategoryResponse")
    public DefaultResponseDocument deleteResSubCategory(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenResouceFileDocument parameters
    );

    /**获取资源目录路径*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResCategoryPath", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResCategoryPath")
    @ResponseWrapper(localName = "getResCategoryPathResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResCategoryPathResponse")
    public DefaultResponseDocument getResCategoryPath(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenResouceFileDocument parameters
    );

    /**获取资源子目录路径*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResSubCategoryPath", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResSubCategoryPath")
    @ResponseWrapper(localName = "getResSubCategoryPathResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResSubCategoryPathResponse")
    public DefaultResponseDocument getResSubCategoryPath(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenResouceFileDocument parameters
    );

    /**获取资源子文件路径*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResSubFilePath", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResSubFilePath")
    @ResponseWrapper(localName = "getResSubFilePathResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResSubFilePathResponse")
    public DefaultResponseDocument getResSubFilePath(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenResouceFileDocument parameters
    );

    /**获取资源文件路径*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResFilePath", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResFilePath")
    @ResponseWrapper(localName = "getResFilePathResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResFilePathResponse")
    public DefaultResponseDocument getResFilePath(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenResouceFileDocument parameters
    );

    /**通过文件名定位目录路径*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResTypePath", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResTypePath")
    @ResponseWrapper(localName = "getResTypePathResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResTypePathResponse")
    public DefaultResponseDocument getResTypePath(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenResouceFileDocument parameters
    );

    /**获取资源目录顺序文件路径*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResCategorySortFilePath", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResCategorySortFilePath")
    @ResponseWrapper(localName = "getResCategorySortFilePathResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResCategorySortFilePathResponse")
    public DefaultResponseDocument getResCategorySortFilePath(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenResouceFileDocument parameters
    );

    /**按文件获取文件所在目录排好序的文件路径*/
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResFileSortFilePath", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResFileSortFilePath")
    @ResponseWrapper(localName = "getResFileSortFilePathResponse", targetNamespace = "http://ws.riped.galnevan.com/", className = "com.galnevan.riped.ws.GetResFileSortFilePathResponse")
    public DefaultResponseDocument getResFileSortFilePath(
            @WebParam(name = "arg0", targetNamespace = "")
                    TokenResouceFileDocument parameters
    );



}
