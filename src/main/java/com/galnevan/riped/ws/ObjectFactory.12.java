package com.galnevan.riped.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/*
 * A factory that creates JAXB elements for the web service operations and responses
 * in this namespace.
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _GetDqTestClient_QNAME = new QName("http://ws.riped.galnevan.com/", "getDqTestClient");
    private static final QName _LoginSimple_QNAME = new QName("http://ws.riped.galnevan.com/", "loginSimple");
    private static final QName _DeleteTable_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteTable");
    /**
     * The local part spells "3d" in lower case even though the Java type uses "3D". XML names are
     * case-sensitive, so changing this to match the class name would create a different element
     * from the one declared below.
     */
    private static final QName _SaveCurve3DAs_QNAME = new QName("http://ws.riped.galnevan.com/", "saveCurve3dAs");
    private static final QName _ChangeCategoryDepthUnit_QNAME = new QName("http://ws.riped.galnevan.com/", "changeCategoryDepthUnit");
    /**
     * "2d" is lower case here to match its declaration, not the class name. The same case rule
     * applies as for saveCurve3dAs.
     */
    private static final QName _WriteCurve2DBodyData_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve2dBodyData");
    private static final QName _GetResCateFileCountResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCateFileCountResponse");
    private static final QName _ReadCurve2DZipDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve2dZipDataResponse");
    private static final QName _ReadWellAllowedResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readWellAllowedResponse");
    private static final QName _AddResSubCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "addResSubCategory");
    /**
     * This name keeps an upper-case "1D", unlike the lower-case "2d" and "3d" in some other names.
     * Names are not normalised, and each must stay exactly as declared.
     */
    private static final QName _ReadCurve1DBodyDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve1DBodyDataResponse");
    private static final QName _UpdateGroupUserLink_QNAME = new QName("http://ws.riped.galnevan.com/", "updateGroupUserLink");
    private static final QName _GetResCategoryNamesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCategoryNamesResponse");
    private static final QName _GetTableInfoList2Response_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableInfoList2Response");
    private static final QName _DeleteCurve2Ds_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve2Ds");
    private static final QName _SearchCurvesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "searchCurvesResponse");
    private static final QName _GetLogsByOperationDateResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByOperationDateResponse");
    private static final QName _GetLogsByParametersResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByParametersResponse");
    private static final QName _UpdateWellResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateWellResponse");
    private static final QName _SearchCurves_QNAME = new QName("http://ws.riped.galnevan.com/", "searchCurves");
    /**
     * The upper-case "2D" here differs from writeCurve2dBodyData and copyCurve2dTo. Both spellings
     * are distinct element names and must not be unified.
     */
    private static final QName _GetCurve2DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2DInfo");
    private static final QName _ReadDocData_QNAME = new QName("http://ws.riped.galnevan.com/", "readDocData");
    private static final QName _GetLogs_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogs");
    private static final QName _CopyCurve3DTo_QNAME = new QName("http://ws.riped.galnevan.com/", "copyCurve3dTo");
    /**
     * This is the only local part here that begins with a capital letter. It has to stay
     * "GetUserByNameResponse" to match its declaration and the element name on the wire.
     */
    private static final QName _GetUserByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "GetUserByNameResponse");
    private static final QName _GetCurve3DInfoList_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve3DInfoList");
    private static final QName _AddLogProjectResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addLogProjectResponse");
    private static final QName _CopyCurve2DTo_QNAME = new QName("http://ws.riped.galnevan.com/", "copyCurve2dTo");
    private static final QName _UpdateResSubFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateResSubFileResponse");
    private static final QName _GetLoggingInfoList_QNAME = new QName("http://ws.riped.galnevan.com/", "getLoggingInfoList");
    private static final QName _GetWellByIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellByIDResponse");
    private static final QName _GetTblTemptStruct_QNAME = new QName("http://ws.riped.galnevan.com/", "getTblTemptStruct");
    private static final QName _GetResSubCateFilesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCateFilesResponse");
    private static final QName _GetResCateFiles_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCateFiles");
    private static final QName _GetResSubFilePathResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubFilePathResponse");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDqTestClient }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDqTestClient")
    public JAXBElement<GetDqTestClient> createGetDqTestClient(GetDqTestClient value) {
        // The null third argument is the scope, which JAXBElement treats as global scope. That
        // matches a top-level @XmlElementDecl that sets no scope. The value is not checked, and a
        // null value gives an element whose isNil() is true.
        return new JAXBElement<GetDqTestClient>(_GetDqTestClient_QNAME, GetDqTestClient.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoginSimple }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "loginSimple")
    public JAXBElement<LoginSimple> createLoginSimple(LoginSimple value) {
        // Every factory method follows the same pattern: the name constant, the declared class, a
        // null scope and the caller's value. The declared class must match the generic argument
        // and the return type, because the @XmlElementDecl ties the element name to that return
        // type.
        return new JAXBElement<LoginSimple>(_LoginSimple_QNAME, LoginSimple.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTable }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteTable")
    public JAXBElement<DeleteTable> createDeleteTable(DeleteTable value) {
        // If the runtime class of the value differs from the declared class passed here, JAXB
        // writes an xsi:type attribute when marshalling. Passing the exact class keeps plain
        // elements free of that attribute.
        return new JAXBElement<DeleteTable>(_DeleteTable_QNAME, DeleteTable.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveCurve3DAs }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveCurve3dAs")
    public JAXBElement<SaveCurve3DAs> createSaveCurve3DAs(SaveCurve3DAs value) {
        return new JAXBElement<SaveCurve3DAs>(_SaveCurve3DAs_QNAME, SaveCurve3DAs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangeCategoryDepthUnit }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "changeCategoryDepthUnit")
    public JAXBElement<ChangeCategoryDepthUnit> createChangeCategoryDepthUnit(ChangeCategoryDepthUnit value) {
        // This request element has a separate response element with its own declaration further
        // down. Each global element needs its own factory method, or the context cannot map it to
        // a class when unmarshalling.
        return new JAXBElement<ChangeCategoryDepthUnit>(_ChangeCategoryDepthUnit_QNAME, ChangeCategoryDepthUnit.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve2DBodyData }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve2dBodyData")
    public JAXBElement<WriteCurve2DBodyData> createWriteCurve2DBodyData(WriteCurve2DBodyData value) {
        return new JAXBElement<WriteCurve2DBodyData>(_WriteCurve2DBodyData_QNAME, WriteCurve2DBodyData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCateFileCountResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateFileCountResponse")
    public JAXBElement<GetResCateFileCountResponse> createGetResCateFileCountResponse(GetResCateFileCountResponse value) {
        // Response wrappers are built the same way as request wrappers. Only the name constant and
        // the declared class tell them apart.
        return new JAXBElement<GetResCateFileCountResponse>(_GetResCateFileCountResponse_QNAME, GetResCateFileCountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve2DZipDataResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve2dZipDataResponse")
    public JAXBElement<ReadCurve2DZipDataResponse> createReadCurve2DZipDataResponse(ReadCurve2DZipDataResponse value) {
        return new JAXBElement<ReadCurve2DZipDataResponse>(_ReadCurve2DZipDataResponse_QNAME, ReadCurve2DZipDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadWellAllowedResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readWellAllowedResponse")
    public JAXBElement<ReadWellAllowedResponse> createReadWellAllowedResponse(ReadWellAllowedResponse value) {
        return new JAXBElement<ReadWellAllowedResponse>(_ReadWellAllowedResponse_QNAME, ReadWellAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddResSubCategory }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addResSubCategory")
    public JAXBElement<AddResSubCategory> createAddResSubCategory(AddResSubCategory value) {
        return new JAXBElement<AddResSubCategory>(_AddResSubCategory_QNAME, AddResSubCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve1DBodyDataResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve1DBodyDataResponse")
    public JAXBElement<ReadCurve1DBodyDataResponse> createReadCurve1DBodyDataResponse(ReadCurve1DBodyDataResponse value) {
        return new JAXBElement<ReadCurve1DBodyDataResponse>(_ReadCurve1DBodyDataResponse_QNAME, ReadCurve1DBodyDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateGroupUserLink }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateGroupUserLink")
    public JAXBElement<UpdateGroupUserLink> createUpdateGroupUserLink(UpdateGroupUserLink value) {
        return new JAXBElement<UpdateGroupUserLink>(_UpdateGroupUserLink_QNAME, UpdateGroupUserLink.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCategoryNamesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCategoryNamesResponse")
    public JAXBElement<GetResCategoryNamesResponse> createGetResCategoryNamesResponse(GetResCategoryNamesResponse value) {
        return new JAXBElement<GetResCategoryNamesResponse>(_GetResCategoryNamesResponse_QNAME, GetResCategoryNamesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableInfoList2Response }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableInfoList2Response")
    public JAXBElement<GetTableInfoList2Response> createGetTableInfoList2Response(GetTableInfoList2Response value) {
        return new JAXBElement<GetTableInfoList2Response>(_GetTableInfoList2Response_QNAME, GetTableInfoList2Response.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve2Ds }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve2Ds")
    public JAXBElement<DeleteCurve2Ds> createDeleteCurve2Ds(DeleteCurve2Ds value) {
        // The plural "Curve2Ds" is part of the element name as declared and must be kept as is.
        return new JAXBElement<DeleteCurve2Ds>(_DeleteCurve2Ds_QNAME, DeleteCurve2Ds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchCurvesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "searchCurvesResponse")
    public JAXBElement<SearchCurvesResponse> createSearchCurvesResponse(SearchCurvesResponse value) {
        return new JAXBElement<SearchCurvesResponse>(_SearchCurvesResponse_QNAME, SearchCurvesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByOperationDateResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByOperationDateResponse")
    public JAXBElement<GetLogsByOperationDateResponse> createGetLogsByOperationDateResponse(GetLogsByOperationDateResponse value) {
        return new JAXBElement<GetLogsByOperationDateResponse>(_GetLogsByOperationDateResponse_QNAME, GetLogsByOperationDateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByParametersResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByParametersResponse")
    public JAXBElement<GetLogsByParametersResponse> createGetLogsByParametersResponse(GetLogsByParametersResponse value) {
        return new JAXBElement<GetLogsByParametersResponse>(_GetLogsByParametersResponse_QNAME, GetLogsByParametersResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWellResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateWellResponse")
    public JAXBElement<UpdateWellResponse> createUpdateWellResponse(UpdateWellResponse value) {
        return new JAXBElement<UpdateWellResponse>(_UpdateWellResponse_QNAME, UpdateWellResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchCurves }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "searchCurves")
    public JAXBElement<SearchCurves> createSearchCurves(SearchCurves value) {
        // The request "searchCurves" and the response "searchCurvesResponse" are two separate
        // names. Renaming one does not rename the other.
        return new JAXBElement<SearchCurves>(_SearchCurves_QNAME, SearchCurves.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve2DInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve2DInfo")
    public JAXBElement<GetCurve2DInfo> createGetCurve2DInfo(GetCurve2DInfo value) {
        return new JAXBElement<GetCurve2DInfo>(_GetCurve2DInfo_QNAME, GetCurve2DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadDocData }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readDocData")
    public JAXBElement<ReadDocData> createReadDocData(ReadDocData value) {
        return new JAXBElement<ReadDocData>(_ReadDocData_QNAME, ReadDocData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogs }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogs")
    public JAXBElement<GetLogs> createGetLogs(GetLogs value) {
        return new JAXBElement<GetLogs>(_GetLogs_QNAME, GetLogs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyCurve3DTo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyCurve3dTo")
    public JAXBElement<CopyCurve3DTo> createCopyCurve3DTo(CopyCurve3DTo value) {
        return new JAXBElement<CopyCurve3DTo>(_CopyCurve3DTo_QNAME, CopyCurve3DTo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserByNameResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "GetUserByNameResponse")
    public JAXBElement<GetUserByNameResponse> createGetUserByNameResponse(GetUserByNameResponse value) {
        // The annotation name and the constant must stay in step. The annotation drives
        // unmarshalling, and the constant drives the element this method creates.
        return new JAXBElement<GetUserByNameResponse>(_GetUserByNameResponse_QNAME, GetUserByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfoList }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve3DInfoList")
    public JAXBElement<GetCurve3DInfoList> createGetCurve3DInfoList(GetCurve3DInfoList value) {
        return new JAXBElement<GetCurve3DInfoList>(_GetCurve3DInfoList_QNAME, GetCurve3DInfoList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddLogProjectResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addLogProjectResponse")
    public JAXBElement<AddLogProjectResponse> createAddLogProjectResponse(AddLogProjectResponse value) {
        return new JAXBElement<AddLogProjectResponse>(_AddLogProjectResponse_QNAME, AddLogProjectResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyCurve2DTo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyCurve2dTo")
    public JAXBElement<CopyCurve2DTo> createCopyCurve2DTo(CopyCurve2DTo value) {
        return new JAXBElement<CopyCurve2DTo>(_CopyCurve2DTo_QNAME, CopyCurve2DTo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateResSubFileResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateResSubFileResponse")
    public JAXBElement<UpdateResSubFileResponse> createUpdateResSubFileResponse(UpdateResSubFileResponse value) {
        return new JAXBElement<UpdateResSubFileResponse>(_UpdateResSubFileResponse_QNAME, UpdateResSubFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLoggingInfoList }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLoggingInfoList")
    public JAXBElement<GetLoggingInfoList> createGetLoggingInfoList(GetLoggingInfoList value) {
        return new JAXBElement<GetLoggingInfoList>(_GetLoggingInfoList_QNAME, GetLoggingInfoList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellByIDResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellByIDResponse")
    public JAXBElement<GetWellByIDResponse> createGetWellByIDResponse(GetWellByIDResponse value) {
        return new JAXBElement<GetWellByIDResponse>(_GetWellByIDResponse_QNAME, GetWellByIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTblTemptStruct }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTblTemptStruct")
    public JAXBElement<GetTblTemptStruct> createGetTblTemptStruct(GetTblTemptStruct value) {
        // "Tblx" style abbreviations such as "TblTemptStruct" are part of the name as declared.
        // Spell them exactly as shown.
        return new JAXBElement<GetTblTemptStruct>(_GetTblTemptStruct_QNAME, GetTblTemptStruct.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCateFilesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCateFilesResponse")
    public JAXBElement<GetResSubCateFilesResponse> createGetResSubCateFilesResponse(GetResSubCateFilesResponse value) {
        return new JAXBElement<GetResSubCateFilesResponse>(_GetResSubCateFilesResponse_QNAME, GetResSubCateFilesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCateFiles }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateFiles")
    public JAXBElement<GetResCateFiles> createGetResCateFiles(GetResCateFiles value) {
        return new JAXBElement<GetResCateFiles>(_GetResCateFiles_QNAME, GetResCateFiles.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllWorkspacesInOrderResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getAllWorkspacesInOrderResponse")
    public JAXBElement<GetAllWorkspacesInOrderResponse> createGetAllWorkspacesInOrderResponse(GetAllWorkspacesInOrderResponse value) {
        // The constant named here has to be declared with the same namespace and local part as
        // this annotation. If they differ, created elements and parsed elements carry different
        // names.
        return new JAXBElement<GetAllWorkspacesInOrderResponse>(_GetAllWorkspacesInOrderResponse_QNAME, GetAllWorkspacesInOrderResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangeCategoryDepthUnitResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "changeCategoryDepthUnitResponse")
    public JAXBElement<ChangeCategoryDepthUnitResponse> createChangeCategoryDepthUnitResponse(ChangeCategoryDepthUnitResponse value) {
        // This is the response counterpart of changeCategoryDepthUnit, declared as a separate
        // global element with its own constant.
        return new JAXBElement<ChangeCategoryDepthUnitResponse>(_ChangeCategoryDepthUnitResponse_QNAME, ChangeCategoryDepthUnitResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubFilePathResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubFilePathResponse")
    public JAXBElement<GetResSubFilePathResponse> createGetResSubFilePathResponse(GetResSubFilePathResponse value) {
        return new JAXBElement<GetResSubFilePathResponse>(_GetResSubFilePathResponse_QNAME, GetResSubFilePathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddResCategory }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addResCategory")
    public JAXBElement<AddResCategory> createAddResCategory(AddResCategory value) {
        return new JAXBElement<AddResCategory>(_AddResCategory_QNAME, AddResCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableTemptFileName }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableTemptFileName")
    public JAXBElement<GetTableTemptFileName> createGetTableTemptFileName(GetTableTemptFileName value) {
        // "Tempt" appears in this name and in getTblTemptStruct. Both must keep the same spelling
        // as their declarations.
        return new JAXBElement<GetTableTemptFileName>(_GetTableTemptFileName_QNAME, GetTableTemptFileName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResFileResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteResFileResponse")
    public JAXBElement<DeleteResFileResponse> createDeleteResFileResponse(DeleteResFileResponse value) {
        return new JAXBElement<DeleteResFileResponse>(_DeleteResFileResponse_QNAME, DeleteResFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve2DBodyDataResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve2DBodyDataResponse")
    public JAXBElement<ReadCurve2DBodyDataResponse> createReadCurve2DBodyDataResponse(ReadCurve2DBodyDataResponse value) {
        // Here the spelling is "2D" in upper case, while readCurve2dZipDataResponse uses lower
        // case. Both names are distinct and must not be made consistent.
        return new JAXBElement<ReadCurve2DBodyDataResponse>(_ReadCurve2DBodyDataResponse_QNAME, ReadCurve2DBodyDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve1DInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve1DInfo")
    public JAXBElement<GetCurve1DInfo> createGetCurve1DInfo(GetCurve1DInfo value) {
        return new JAXBElement<GetCurve1DInfo>(_GetCurve1DInfo_QNAME, GetCurve1DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve3DOffsetResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve3dOffsetResponse")
    public JAXBElement<WriteCurve3DOffsetResponse> createWriteCurve3DOffsetResponse(WriteCurve3DOffsetResponse value) {
        // This name uses lower-case "3d", while deleteCurve3DResponse uses "3D". Each must match
        // its own declaration.
        return new JAXBElement<WriteCurve3DOffsetResponse>(_WriteCurve3DOffsetResponse_QNAME, WriteCurve3DOffsetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve3DResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve3DResponse")
    public JAXBElement<DeleteCurve3DResponse> createDeleteCurve3DResponse(DeleteCurve3DResponse value) {
        return new JAXBElement<DeleteCurve3DResponse>(_DeleteCurve3DResponse_QNAME, DeleteCurve3DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWellsByWsId }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellsByWsId")
    public JAXBElement<DeleteWellsByWsId> createDeleteWellsByWsId(DeleteWellsByWsId value) {
        // "WsId" is kept exactly as in the declared element name.
        return new JAXBElement<DeleteWellsByWsId>(_DeleteWellsByWsId_QNAME, DeleteWellsByWsId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupByNameResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupByNameResponse")
    public JAXBElement<DeleteGroupByNameResponse> createDeleteGroupByNameResponse(DeleteGroupByNameResponse value) {
        return new JAXBElement<DeleteGroupByNameResponse>(_DeleteGroupByNameResponse_QNAME, DeleteGroupByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableSize }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableSize")
    public JAXBElement<GetTableSize> createGetTableSize(GetTableSize value) {
        // The JAXB context discovers these methods through the @XmlRegistry annotation on the
        // class. Removing a method also removes the element-to-class mapping it declares.
        return new JAXBElement<GetTableSize>(_GetTableSize_QNAME, GetTableSize.class, null, value);
    }

}
