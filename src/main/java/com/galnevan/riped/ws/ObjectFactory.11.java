package com.galnevan.riped.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _UpdateDqTestClientResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateDqTestClientResponse");
    private final static QName _GetParaCardsTypeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardsTypeResponse");
    /**
     * The local part spells "2d" in lower case, although the Java class says "2D". The wire name
     * wins, so renaming the class must not touch this string.
     */
    private final static QName _GetCurve2DSize_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2dSize");
    /**
     * This name ends in "WsId", while the request name further down ends in "WsID". Each is
     * matched exactly as written, so neither may be normalised to the other's casing.
     */
    private final static QName _DeleteWellsByWsIdResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellsByWsIdResponse");
    private final static QName _GetLikelyExtCategorysResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLikelyExtCategorysResponse");
    private final static QName _GetWellInfo2_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellInfo2");
    private final static QName _RenameCurves1DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurves1DResponse");
    /**
     * "Categoryto" keeps its lower-case "to" here and in the annotation. Changing either side
     * alone breaks the match.
     */
    private final static QName _CutCategorytoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "cutCategorytoResponse");
    private final static QName _GetCurveInfoListByCategoryIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurveInfoListByCategoryIDResponse");
    private final static QName _DeleteCurve2DsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve2DsResponse");
    private final static QName _AddWellInfo1Response_QNAME = new QName("http://ws.riped.galnevan.com/", "addWellInfo1Response");
    private final static QName _GetCategorysByWellIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategorysByWellIDResponse");
    private final static QName _Login_QNAME = new QName("http://ws.riped.galnevan.com/", "login");
    private final static QName _GetResFilePathResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResFilePathResponse");
    private final static QName _GetCurve1DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve1DInfoResponse");
    private final static QName _GetGroupUserLinkByGroupID_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupUserLinkByGroupID");
    /**
     * Unlike most names here, this local part starts with a capital letter. The annotation on
     * createGetUserList repeats it, and both must keep it.
     */
    private final static QName _GetUserList_QNAME = new QName("http://ws.riped.galnevan.com/", "GetUserList");
    private final static QName _GetTableInfoList2_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableInfoList2");
    /**
     * The wire name uses "1d" while the class uses "1D". Keep the string as written.
     */
    private final static QName _WriteCurve1DDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve1dDataResponse");
    private final static QName _GetTableTemptFileNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableTemptFileNameResponse");
    private final static QName _GetTableInfoFull_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableInfoFull");
    private final static QName _Logout_QNAME = new QName("http://ws.riped.galnevan.com/", "logout");
    private final static QName _ChangeCurveDepthRangeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "changeCurveDepthRangeResponse");
    private final static QName _ModifyWsAllowed_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyWsAllowed");
    private final static QName _RenameCurves1D_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurves1D");
    private final static QName _GetResSubCategoryCount_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCategoryCount");
    private final static QName _DeleteTables_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteTables");
    /**
     * The local part is matched character for character. Keep this spelling exactly, even if the
     * Java class is renamed.
     */
    private final static QName _UpdatePriviliges_QNAME = new QName("http://ws.riped.galnevan.com/", "updatePriviliges");
    private final static QName _TruncateCurve2DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "truncateCurve2DResponse");
    private final static QName _GetWellsByWsID_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellsByWsID");
    private final static QName _GetUsersInSameGroupResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getUsersInSameGroupResponse");
    private final static QName _GetCurveInfoListByCategoryID_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurveInfoListByCategoryID");
    private final static QName _ChangeCurveUnitResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "changeCurveUnitResponse");
    /**
     * The wire name spells "1d" in lower case, unlike the class name. The response name for the
     * same operation follows the same pattern.
     */
    private final static QName _CopyCurve1DTo_QNAME = new QName("http://ws.riped.galnevan.com/", "copyCurve1dTo");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDqTestClientResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateDqTestClientResponse")
    public JAXBElement<UpdateDqTestClientResponse> createUpdateDqTestClientResponse(UpdateDqTestClientResponse value) {
        // The third argument is the scope. Null marks a global element, which agrees with the
        // default scope of @XmlElementDecl. If the value passed in is null, the element's isNil()
        // returns true. Each call builds a fresh JAXBElement and nothing is cached, so the caller
        // owns the result and may change its value without affecting later calls.
        return new JAXBElement<UpdateDqTestClientResponse>(_UpdateDqTestClientResponse_QNAME, UpdateDqTestClientResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetParaCardsTypeResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCardsTypeResponse")
    public JAXBElement<GetParaCardsTypeResponse> createGetParaCardsTypeResponse(GetParaCardsTypeResponse value) {
        // The class literal is the declared type of the element. If the runtime class of the value
        // is a subclass of it, the marshaller adds an xsi:type attribute. Passing the exact class
        // keeps the output free of that attribute.
        return new JAXBElement<GetParaCardsTypeResponse>(_GetParaCardsTypeResponse_QNAME, GetParaCardsTypeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve2DSize }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve2dSize")
    public JAXBElement<GetCurve2DSize> createGetCurve2DSize(GetCurve2DSize value) {
        return new JAXBElement<GetCurve2DSize>(_GetCurve2DSize_QNAME, GetCurve2DSize.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWellsByWsIdResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellsByWsIdResponse")
    public JAXBElement<DeleteWellsByWsIdResponse> createDeleteWellsByWsIdResponse(DeleteWellsByWsIdResponse value) {
        return new JAXBElement<DeleteWellsByWsIdResponse>(_DeleteWellsByWsIdResponse_QNAME, DeleteWellsByWsIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLikelyExtCategorysResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLikelyExtCategorysResponse")
    public JAXBElement<GetLikelyExtCategorysResponse> createGetLikelyExtCategorysResponse(GetLikelyExtCategorysResponse value) {
        return new JAXBElement<GetLikelyExtCategorysResponse>(_GetLikelyExtCategorysResponse_QNAME, GetLikelyExtCategorysResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellInfo2 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellInfo2")
    public JAXBElement<GetWellInfo2> createGetWellInfo2(GetWellInfo2 value) {
        // The space before ".class" is legal Java and does not change the class literal.
        return new JAXBElement<GetWellInfo2>(_GetWellInfo2_QNAME, GetWellInfo2 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameCurves1DResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurves1DResponse")
    public JAXBElement<RenameCurves1DResponse> createRenameCurves1DResponse(RenameCurves1DResponse value) {
        return new JAXBElement<RenameCurves1DResponse>(_RenameCurves1DResponse_QNAME, RenameCurves1DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CutCategorytoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "cutCategorytoResponse")
    public JAXBElement<CutCategorytoResponse> createCutCategorytoResponse(CutCategorytoResponse value) {
        return new JAXBElement<CutCategorytoResponse>(_CutCategorytoResponse_QNAME, CutCategorytoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurveInfoListByCategoryIDResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurveInfoListByCategoryIDResponse")
    public JAXBElement<GetCurveInfoListByCategoryIDResponse> createGetCurveInfoListByCategoryIDResponse(GetCurveInfoListByCategoryIDResponse value) {
        return new JAXBElement<GetCurveInfoListByCategoryIDResponse>(_GetCurveInfoListByCategoryIDResponse_QNAME, GetCurveInfoListByCategoryIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve2DsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve2DsResponse")
    public JAXBElement<DeleteCurve2DsResponse> createDeleteCurve2DsResponse(DeleteCurve2DsResponse value) {
        return new JAXBElement<DeleteCurve2DsResponse>(_DeleteCurve2DsResponse_QNAME, DeleteCurve2DsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddWellInfo1Response }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addWellInfo1Response")
    public JAXBElement<AddWellInfo1Response> createAddWellInfo1Response(AddWellInfo1Response value) {
        return new JAXBElement<AddWellInfo1Response>(_AddWellInfo1Response_QNAME, AddWellInfo1Response.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategorysByWellIDResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategorysByWellIDResponse")
    public JAXBElement<GetCategorysByWellIDResponse> createGetCategorysByWellIDResponse(GetCategorysByWellIDResponse value) {
        return new JAXBElement<GetCategorysByWellIDResponse>(_GetCategorysByWellIDResponse_QNAME, GetCategorysByWellIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Login }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "login")
    public JAXBElement<Login> createLogin(Login value) {
        return new JAXBElement<Login>(_Login_QNAME, Login.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResFilePathResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResFilePathResponse")
    public JAXBElement<GetResFilePathResponse> createGetResFilePathResponse(GetResFilePathResponse value) {
        return new JAXBElement<GetResFilePathResponse>(_GetResFilePathResponse_QNAME, GetResFilePathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve1DInfoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve1DInfoResponse")
    public JAXBElement<GetCurve1DInfoResponse> createGetCurve1DInfoResponse(GetCurve1DInfoResponse value) {
        return new JAXBElement<GetCurve1DInfoResponse>(_GetCurve1DInfoResponse_QNAME, GetCurve1DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroupUserLinkByGroupID }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroupUserLinkByGroupID")
    public JAXBElement<GetGroupUserLinkByGroupID> createGetGroupUserLinkByGroupID(GetGroupUserLinkByGroupID value) {
        return new JAXBElement<GetGroupUserLinkByGroupID>(_GetGroupUserLinkByGroupID_QNAME, GetGroupUserLinkByGroupID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserList }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "GetUserList")
    public JAXBElement<GetUserList> createGetUserList(GetUserList value) {
        // The annotation name must equal the local part of _GetUserList_QNAME, including the
        // capital first letter. Otherwise the element JAXB binds on input and the element this
        // method writes on output would differ.
        return new JAXBElement<GetUserList>(_GetUserList_QNAME, GetUserList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableInfoList2 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableInfoList2")
    public JAXBElement<GetTableInfoList2> createGetTableInfoList2(GetTableInfoList2 value) {
        return new JAXBElement<GetTableInfoList2>(_GetTableInfoList2_QNAME, GetTableInfoList2.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve1DDataResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve1dDataResponse")
    public JAXBElement<WriteCurve1DDataResponse> createWriteCurve1DDataResponse(WriteCurve1DDataResponse value) {
        return new JAXBElement<WriteCurve1DDataResponse>(_WriteCurve1DDataResponse_QNAME, WriteCurve1DDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableTemptFileNameResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableTemptFileNameResponse")
    public JAXBElement<GetTableTemptFileNameResponse> createGetTableTemptFileNameResponse(GetTableTemptFileNameResponse value) {
        return new JAXBElement<GetTableTemptFileNameResponse>(_GetTableTemptFileNameResponse_QNAME, GetTableTemptFileNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableInfoFull }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableInfoFull")
    public JAXBElement<GetTableInfoFull> createGetTableInfoFull(GetTableInfoFull value) {
        return new JAXBElement<GetTableInfoFull>(_GetTableInfoFull_QNAME, GetTableInfoFull.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Logout }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "logout")
    public JAXBElement<Logout> createLogout(Logout value) {
        return new JAXBElement<Logout>(_Logout_QNAME, Logout.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangeCurveDepthRangeResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "changeCurveDepthRangeResponse")
    public JAXBElement<ChangeCurveDepthRangeResponse> createChangeCurveDepthRangeResponse(ChangeCurveDepthRangeResponse value) {
        return new JAXBElement<ChangeCurveDepthRangeResponse>(_ChangeCurveDepthRangeResponse_QNAME, ChangeCurveDepthRangeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyWsAllowed }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyWsAllowed")
    public JAXBElement<ModifyWsAllowed> createModifyWsAllowed(ModifyWsAllowed value) {
        return new JAXBElement<ModifyWsAllowed>(_ModifyWsAllowed_QNAME, ModifyWsAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameCurves1D }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurves1D")
    public JAXBElement<RenameCurves1D> createRenameCurves1D(RenameCurves1D value) {
        return new JAXBElement<RenameCurves1D>(_RenameCurves1D_QNAME, RenameCurves1D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCategoryCount }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCategoryCount")
    public JAXBElement<GetResSubCategoryCount> createGetResSubCategoryCount(GetResSubCategoryCount value) {
        return new JAXBElement<GetResSubCategoryCount>(_GetResSubCategoryCount_QNAME, GetResSubCategoryCount.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTables }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteTables")
    public JAXBElement<DeleteTables> createDeleteTables(DeleteTables value) {
        return new JAXBElement<DeleteTables>(_DeleteTables_QNAME, DeleteTables.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePriviliges }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updatePriviliges")
    public JAXBElement<UpdatePriviliges> createUpdatePriviliges(UpdatePriviliges value) {
        return new JAXBElement<UpdatePriviliges>(_UpdatePriviliges_QNAME, UpdatePriviliges.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TruncateCurve2DResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "truncateCurve2DResponse")
    public JAXBElement<TruncateCurve2DResponse> createTruncateCurve2DResponse(TruncateCurve2DResponse value) {
        return new JAXBElement<TruncateCurve2DResponse>(_TruncateCurve2DResponse_QNAME, TruncateCurve2DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellsByWsID }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellsByWsID")
    public JAXBElement<GetWellsByWsID> createGetWellsByWsID(GetWellsByWsID value) {
        return new JAXBElement<GetWellsByWsID>(_GetWellsByWsID_QNAME, GetWellsByWsID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUsersInSameGroupResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getUsersInSameGroupResponse")
    public JAXBElement<GetUsersInSameGroupResponse> createGetUsersInSameGroupResponse(GetUsersInSameGroupResponse value) {
        return new JAXBElement<GetUsersInSameGroupResponse>(_GetUsersInSameGroupResponse_QNAME, GetUsersInSameGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurveInfoListByCategoryID }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurveInfoListByCategoryID")
    public JAXBElement<GetCurveInfoListByCategoryID> createGetCurveInfoListByCategoryID(GetCurveInfoListByCategoryID value) {
        return new JAXBElement<GetCurveInfoListByCategoryID>(_GetCurveInfoListByCategoryID_QNAME, GetCurveInfoListByCategoryID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangeCurveUnitResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "changeCurveUnitResponse")
    public JAXBElement<ChangeCurveUnitResponse> createChangeCurveUnitResponse(ChangeCurveUnitResponse value) {
        return new JAXBElement<ChangeCurveUnitResponse>(_ChangeCurveUnitResponse_QNAME, ChangeCurveUnitResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddCurve1DInfoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addCurve1DInfoResponse")
    public JAXBElement<AddCurve1DInfoResponse> createAddCurve1DInfoResponse(AddCurve1DInfoResponse value) {
        return new JAXBElement<AddCurve1DInfoResponse>(_AddCurve1DInfoResponse_QNAME, AddCurve1DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyCurve1DTo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyCurve1dTo")
    public JAXBElement<CopyCurve1DTo> createCopyCurve1DTo(CopyCurve1DTo value) {
        return new JAXBElement<CopyCurve1DTo>(_CopyCurve1DTo_QNAME, CopyCurve1DTo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellCountByWorkspaceResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellCountByWorkspaceResponse")
    public JAXBElement<GetWellCountByWorkspaceResponse> createGetWellCountByWorkspaceResponse(GetWellCountByWorkspaceResponse value) {
        return new JAXBElement<GetWellCountByWorkspaceResponse>(_GetWellCountByWorkspaceResponse_QNAME, GetWellCountByWorkspaceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCategoryPath }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCategoryPath")
    public JAXBElement<GetResSubCategoryPath> createGetResSubCategoryPath(GetResSubCategoryPath value) {
        return new JAXBElement<GetResSubCategoryPath>(_GetResSubCategoryPath_QNAME, GetResSubCategoryPath.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCurve1DInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCurve1DInfo")
    public JAXBElement<UpdateCurve1DInfo> createUpdateCurve1DInfo(UpdateCurve1DInfo value) {
        return new JAXBElement<UpdateCurve1DInfo>(_UpdateCurve1DInfo_QNAME, UpdateCurve1DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCurve2DInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCurve2DInfo")
    public JAXBElement<UpdateCurve2DInfo> createUpdateCurve2DInfo(UpdateCurve2DInfo value) {
        return new JAXBElement<UpdateCurve2DInfo>(_UpdateCurve2DInfo_QNAME, UpdateCurve2DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateSpecificTableByTemplateResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "createSpecificTableByTemplateResponse")
    public JAXBElement<CreateSpecificTableByTemplateResponse> createCreateSpecificTableByTemplateResponse(CreateSpecificTableByTemplateResponse value) {
        return new JAXBElement<CreateSpecificTableByTemplateResponse>(_CreateSpecificTableByTemplateResponse_QNAME, CreateSpecificTableByTemplateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateGroupUserLinkResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateGroupUserLinkResponse")
    public JAXBElement<UpdateGroupUserLinkResponse> createUpdateGroupUserLinkResponse(UpdateGroupUserLinkResponse value) {
        return new JAXBElement<UpdateGroupUserLinkResponse>(_UpdateGroupUserLinkResponse_QNAME, UpdateGroupUserLinkResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangeCurveUnit }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "changeCurveUnit")
    public JAXBElement<ChangeCurveUnit> createChangeCurveUnit(ChangeCurveUnit value) {
        return new JAXBElement<ChangeCurveUnit>(_ChangeCurveUnit_QNAME, ChangeCurveUnit.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroup }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroup")
    public JAXBElement<DeleteGroup> createDeleteGroup(DeleteGroup value) {
        return new JAXBElement<DeleteGroup>(_DeleteGroup_QNAME, DeleteGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyCurve1DToResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyCurve1dToResponse")
    public JAXBElement<CopyCurve1DToResponse> createCopyCurve1DToResponse(CopyCurve1DToResponse value) {
        // "copyCurve1dToResponse" keeps the lower-case "1d" used by its request element. Both
        // strings follow the service's naming, not the Java class names.
        return new JAXBElement<CopyCurve1DToResponse>(_CopyCurve1DToResponse_QNAME, CopyCurve1DToResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllTableTemplates }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getAllTableTemplates")
    public JAXBElement<GetAllTableTemplates> createGetAllTableTemplates(GetAllTableTemplates value) {
        return new JAXBElement<GetAllTableTemplates>(_GetAllTableTemplates_QNAME, GetAllTableTemplates.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserInfoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "GetUserInfoResponse")
    public JAXBElement<GetUserInfoResponse> createGetUserInfoResponse(GetUserInfoResponse value) {
        // This local part also begins with a capital letter, unlike the lower-case names around
        // it. The annotation and the QName it uses must agree exactly.
        return new JAXBElement<GetUserInfoResponse>(_GetUserInfoResponse_QNAME, GetUserInfoResponse.class, null, value);
    }

}
