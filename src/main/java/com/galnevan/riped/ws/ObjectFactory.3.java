package com.galnevan.riped.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _AddWellInfo1_QNAME = new QName("http://ws.riped.galnevan.com/", "addWellInfo1");
    /**
     * The local part is the XML element name in lower-camel form, not the Java class name. These
     * constants are static and final, so they are built once at class load. QName is immutable, so
     * that one instance serves every call.
     */
    private final static QName _GetCurve3DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve3DInfoResponse");
    private final static QName _DeleteTableResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteTableResponse");
    private final static QName _DeleteLogProjectResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteLogProjectResponse");
    private final static QName _GetTableRecords_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableRecords");
    private final static QName _GetWorkspaceByName_QNAME = new QName("http://ws.riped.galnevan.com/", "getWorkspaceByName");
    private final static QName _LoginResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "loginResponse");
    private final static QName _GetResCategoryNames_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCategoryNames");
    private final static QName _GetWellByID_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellByID");
    /**
     * Case is kept exactly as the element is named, e.g. "deleteWorkSpaceByNameResponse" with a
     * capital S but "getWorkspaceByName" with a lower one. XML names are case-sensitive, so
     * normalising either breaks matching.
     */
    private final static QName _DeleteWorkSpaceByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWorkSpaceByNameResponse");
    private final static QName _GetGroupByName_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupByName");
    private final static QName _AddDocInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addDocInfoResponse");
    private final static QName _AddGroupResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addGroupResponse");
    private final static QName _GetGroupUserLinkByUserID_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupUserLinkByUserID");
    private final static QName _GetResCateFileCount_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCateFileCount");
    private final static QName _GetCurve3DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve3DInfo");
    private final static QName _UpdateCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCategoryResponse");
    private final static QName _RenameCurves2D_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurves2D");
    private final static QName _GetComTblTemptFilesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getComTblTemptFilesResponse");
    private final static QName _GetResCateFilesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCateFilesResponse");
    /**
     * A new global element needs both a constant here and a matching annotated method, with
     * identical namespace and name strings in each.
     */
    private final static QName _DeleteWells_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWells");

    /**
     * Create an instance of {@link DeleteGroupUserLinkByGroupID }
     *
     */
    public DeleteGroupUserLinkByGroupID createDeleteGroupUserLinkByGroupID() {
        // Returns a new, unpopulated object on every call; nothing is cached or shared between
        // calls.
        return new DeleteGroupUserLinkByGroupID();
    }

    /**
     * Create an instance of {@link GetCurve2DInfoListResponseDocument }
     *
     */
    public GetCurve2DInfoListResponseDocument createGetCurve2DInfoListResponseDocument() {
        // The class name is used as it stands; any rename must be made in the class itself and in
        // this method together.
        return new GetCurve2DInfoListResponseDocument();
    }

    /**
     * Same pattern as the documented methods around it: a new, empty GetCurve3DInfoReponseDocument
     * on every call.
     */
    public GetCurve3DInfoReponseDocument createGetCurve3DInfoReponseDocument() {
        return new GetCurve3DInfoReponseDocument();
    }

    /**
     * Create an instance of {@link TokenCategoryGetLikelyCategorysParamsDocument }
     *
     */
    public TokenCategoryGetLikelyCategorysParamsDocument createTokenCategoryGetLikelyCategorysParamsDocument() {
        return new TokenCategoryGetLikelyCategorysParamsDocument();
    }

    /**
     * Create an instance of {@link GetSelectCategorys }
     *
     */
    public GetSelectCategorys createGetSelectCategorys() {
        return new GetSelectCategorys();
    }

    /**
     * Create an instance of {@link GetCategoryTestResponseDocument }
     *
     */
    public GetCategoryTestResponseDocument createGetCategoryTestResponseDocument() {
        return new GetCategoryTestResponseDocument();
    }

    /**
     * Create an instance of {@link DeleteResFileResponse }
     *
     */
    public DeleteResFileResponse createDeleteResFileResponse() {
        return new DeleteResFileResponse();
    }

    /**
     * Create an instance of {@link DeleteGroups }
     *
     */
    public DeleteGroups createDeleteGroups() {
        return new DeleteGroups();
    }

    /**
     * Create an instance of {@link GetLoggingInfoList }
     *
     */
    public GetLoggingInfoList createGetLoggingInfoList() {
        return new GetLoggingInfoList();
    }

    /**
     * Create an instance of {@link GetSelectCategorysResponse }
     *
     */
    public GetSelectCategorysResponse createGetSelectCategorysResponse() {
        return new GetSelectCategorysResponse();
    }

    /**
     * Create an instance of {@link DeleteGroupPermissionByGroupID }
     *
     */
    public DeleteGroupPermissionByGroupID createDeleteGroupPermissionByGroupID() {
        return new DeleteGroupPermissionByGroupID();
    }

    /**
     * Create an instance of {@link WriteParaCardBlobResponse }
     *
     */
    public WriteParaCardBlobResponse createWriteParaCardBlobResponse() {
        return new WriteParaCardBlobResponse();
    }

    /**
     * Create an instance of {@link RenameCurves3DResponse }
     *
     */
    public RenameCurves3DResponse createRenameCurves3DResponse() {
        return new RenameCurves3DResponse();
    }

    /**
     * Create an instance of {@link ReadCurve2DData }
     *
     */
    public ReadCurve2DData createReadCurve2DData() {
        return new ReadCurve2DData();
    }

    /**
     * Create an instance of {@link AddGroupResponse }
     *
     */
    public AddGroupResponse createAddGroupResponse() {
        return new AddGroupResponse();
    }

    /**
     * Same pattern as the documented methods: a new, empty RenameCategory on every call.
     */
    public RenameCategory createRenameCategory() {
        return new RenameCategory();
    }

    /**
     * Create an instance of {@link Logout }
     *
     */
    public Logout createLogout() {
        return new Logout();
    }

    /**
     * Create an instance of {@link DeleteTables }
     *
     */
    public DeleteTables createDeleteTables() {
        return new DeleteTables();
    }

    /**
     * Create an instance of {@link DeleteGroupUserLinkByGroupIDResponse }
     *
     */
    public DeleteGroupUserLinkByGroupIDResponse createDeleteGroupUserLinkByGroupIDResponse() {
        return new DeleteGroupUserLinkByGroupIDResponse();
    }

    /**
     * Create an instance of {@link GetWellsTableRowsResonseDocument }
     *
     */
    public GetWellsTableRowsResonseDocument createGetWellsTableRowsResonseDocument() {
        // The class name is used as it stands, spelling included, since it must match the
        // generated type.
        return new GetWellsTableRowsResonseDocument();
    }

    /**
     * Create an instance of {@link TruncateCurve3DResponse }
     *
     */
    public TruncateCurve3DResponse createTruncateCurve3DResponse() {
        return new TruncateCurve3DResponse();
    }

    /**
     * Create an instance of {@link GetWellsByWsIDResponse }
     *
     */
    public GetWellsByWsIDResponse createGetWellsByWsIDResponse() {
        return new GetWellsByWsIDResponse();
    }

    /**
     * Create an instance of {@link GetWellInfo2ResponseDocument }
     *
     */
    public GetWellInfo2ResponseDocument createGetWellInfo2ResponseDocument() {
        return new GetWellInfo2ResponseDocument();
    }

    /**
     * Create an instance of {@link GetCategorysByWellIDResponse }
     *
     */
    public GetCategorysByWellIDResponse createGetCategorysByWellIDResponse() {
        return new GetCategorysByWellIDResponse();
    }

    /**
     * Create an instance of {@link AddTableInfoResponse }
     *
     */
    public AddTableInfoResponse createAddTableInfoResponse() {
        return new AddTableInfoResponse();
    }

    /**
     * Create an instance of {@link DeleteUser }
     *
     */
    public DeleteUser createDeleteUser() {
        return new DeleteUser();
    }

    /**
     * Create an instance of {@link GetUsersInSameGroupResponse }
     *
     */
    public GetUsersInSameGroupResponse createGetUsersInSameGroupResponse() {
        return new GetUsersInSameGroupResponse();
    }

    /**
     * Create an instance of {@link GetLogInfoListResponseDocument }
     *
     */
    public GetLogInfoListResponseDocument createGetLogInfoListResponseDocument() {
        return new GetLogInfoListResponseDocument();
    }

    /**
     * Create an instance of {@link GetUserByUserIDDocument }
     *
     */
    public GetUserByUserIDDocument createGetUserByUserIDDocument() {
        return new GetUserByUserIDDocument();
    }

    /**
     * Create an instance of {@link GetAllWorkspacesInOrderResponse }
     *
     */
    public GetAllWorkspacesInOrderResponse createGetAllWorkspacesInOrderResponse() {
        return new GetAllWorkspacesInOrderResponse();
    }

    /**
     * Create an instance of {@link GetResSubCategoryCountResponse }
     *
     */
    public GetResSubCategoryCountResponse createGetResSubCategoryCountResponse() {
        return new GetResSubCategoryCountResponse();
    }

    /**
     * Create an instance of {@link UpdateDocInfoResponse }
     *
     */
    public UpdateDocInfoResponse createUpdateDocInfoResponse() {
        return new UpdateDocInfoResponse();
    }

    /**
     * Create an instance of {@link DeleteCurve2D }
     *
     */
    public DeleteCurve2D createDeleteCurve2D() {
        return new DeleteCurve2D();
    }

    /**
     * Create an instance of {@link GetResSubCateFilesResponse }
     *
     */
    public GetResSubCateFilesResponse createGetResSubCateFilesResponse() {
        return new GetResSubCateFilesResponse();
    }

    /**
     * Create an instance of {@link DeleteTablesResponse }
     *
     */
    public DeleteTablesResponse createDeleteTablesResponse() {
        return new DeleteTablesResponse();
    }

    /**
     * Create an instance of {@link ModifyFieldAllowed }
     *
     */
    public ModifyFieldAllowed createModifyFieldAllowed() {
        return new ModifyFieldAllowed();
    }

    /**
     * Create an instance of {@link GetLogsByOperationPara }
     *
     */
    public GetLogsByOperationPara createGetLogsByOperationPara() {
        return new GetLogsByOperationPara();
    }

    /**
     * Create an instance of {@link GetWellInfo1Response }
     *
     */
    public GetWellInfo1Response createGetWellInfo1Response() {
        return new GetWellInfo1Response();
    }

    /**
     * Create an instance of {@link GetWellsByWsID }
     *
     */
    public GetWellsByWsID createGetWellsByWsID() {
        return new GetWellsByWsID();
    }

    /**
     * Create an instance of {@link DeleteLogProject }
     *
     */
    public DeleteLogProject createDeleteLogProject() {
        return new DeleteLogProject();
    }

    /**
     * Create an instance of {@link ModifyAllFieldsAllowed }
     *
     */
    public ModifyAllFieldsAllowed createModifyAllFieldsAllowed() {
        return new ModifyAllFieldsAllowed();
    }

    /**
     * Create an instance of {@link GetWellCoordinatesResponse }
     *
     */
    public GetWellCoordinatesResponse createGetWellCoordinatesResponse() {
        return new GetWellCoordinatesResponse();
    }

    /**
     * Create an instance of {@link GetLogsByParameters }
     *
     */
    public GetLogsByParameters createGetLogsByParameters() {
        return new GetLogsByParameters();
    }

    /**
     * Create an instance of {@link TokenLogProjectsDocument }
     *
     */
    public TokenLogProjectsDocument createTokenLogProjectsDocument() {
        return new TokenLogProjectsDocument();
    }

    /**
     * Create an instance of {@link TokenIDNameDocument }
     *
     */
    public TokenIDNameDocument createTokenIDNameDocument() {
        return new TokenIDNameDocument();
    }

    /**
     * Create an instance of {@link GetResSubCategoryPath }
     *
     */
    public GetResSubCategoryPath createGetResSubCategoryPath() {
        return new GetResSubCategoryPath();
    }

    /**
     * Create an instance of {@link DeleteUserDocument }
     *
     */
    public DeleteUserDocument createDeleteUserDocument() {
        return new DeleteUserDocument();
    }

    /**
     * Create an instance of {@link GetWellsCountByWSID }
     *
     */
    public GetWellsCountByWSID createGetWellsCountByWSID() {
        return new GetWellsCountByWSID();
    }

    /**
     * Create an instance of {@link GetCategorysExByWellIDResponse }
     *
     */
    public GetCategorysExByWellIDResponse createGetCategorysExByWellIDResponse() {
        return new GetCategorysExByWellIDResponse();
    }

    /**
     * Create an instance of {@link TokenOperationDateDocument }
     *
     */
    public TokenOperationDateDocument createTokenOperationDateDocument() {
        return new TokenOperationDateDocument();
    }

    /**
     * Create an instance of {@link GetLogProjectsResponse }
     *
     */
    public GetLogProjectsResponse createGetLogProjectsResponse() {
        return new GetLogProjectsResponse();
    }

    /**
     * Create an instance of {@link DeleteResSubFile }
     *
     */
    public DeleteResSubFile createDeleteResSubFile() {
        return new DeleteResSubFile();
    }

    /**
     * Create an instance of {@link ChangeCurveUnit }
     *
     */
    public ChangeCurveUnit createChangeCurveUnit() {
        return new ChangeCurveUnit();
    }

    /**
     * Create an instance of {@link GetParaCardByName }
     *
     */
    public GetParaCardByName createGetParaCardByName() {
        return new GetParaCardByName();
    }

    /**
     * Create an instance of {@link LogDocInfo }
     *
     */
    public LogDocInfo createLogDocInfo() {
        return new LogDocInfo();
    }

    /**
     * Create an instance of {@link GetTableInfoFull }
     *
     */
    public GetTableInfoFull createGetTableInfoFull() {
        return new GetTableInfoFull();
    }

    /**
     * Create an instance of {@link OverwriteTableRecords }
     *
     */
    public OverwriteTableRecords createOverwriteTableRecords() {
        return new OverwriteTableRecords();
    }

    /**
     * Create an instance of {@link GetLogsByUserIDResponse }
     *
     */
    public GetLogsByUserIDResponse createGetLogsByUserIDResponse() {
        return new GetLogsByUserIDResponse();
    }

    /**
     * Create an instance of {@link ShiftCurveDepth }
     *
     */
    public ShiftCurveDepth createShiftCurveDepth() {
        return new ShiftCurveDepth();
    }

    /**
     * Create an instance of {@link TokenWorkSpaceDocument }
     *
     */
    public TokenWorkSpaceDocument createTokenWorkSpaceDocument() {
        return new TokenWorkSpaceDocument();
    }

    /**
     * Create an instance of {@link GetDocInfoDocument }
     *
     */
    public GetDocInfoDocument createGetDocInfoDocument() {
        return new GetDocInfoDocument();
    }

    /**
     * Create an instance of {@link DeleteTable }
     *
     */
    public DeleteTable createDeleteTable() {
        return new DeleteTable();
    }

    /**
     * Create an instance of {@link TokenTableRecordsGet }
     *
     */
    public TokenTableRecordsGet createTokenTableRecordsGet() {
        return new TokenTableRecordsGet();
    }

    /**
     * Create an instance of {@link GetCategoryTestBatchResponse }
     *
     */
    public GetCategoryTestBatchResponse createGetCategoryTestBatchResponse() {
        return new GetCategoryTestBatchResponse();
    }

    /**
     * Create an instance of {@link GetLoggingInfoListResponse }
     *
     */
    public GetLoggingInfoListResponse createGetLoggingInfoListResponse() {
        return new GetLoggingInfoListResponse();
    }

    /**
     * Create an instance of {@link GetCurve1DSize }
     *
     */
    public GetCurve1DSize createGetCurve1DSize() {
        return new GetCurve1DSize();
    }

    /**
     * Create an instance of {@link AddResSubCategoryResponse }
     *
     */
    public AddResSubCategoryResponse createAddResSubCategoryResponse() {
        return new AddResSubCategoryResponse();
    }

    /**
     * Create an instance of {@link ReadCurve3DZipDataResponse }
     *
     */
    public ReadCurve3DZipDataResponse createReadCurve3DZipDataResponse() {
        return new ReadCurve3DZipDataResponse();
    }

    /**
     * Create an instance of {@link TokenTableRecordsAdd }
     *
     */
    public TokenTableRecordsAdd createTokenTableRecordsAdd() {
        return new TokenTableRecordsAdd();
    }

    /**
     * Same pattern as the documented methods: a new, empty GetCurveInfoListResponseDocument on
     * every call.
     */
    public GetCurveInfoListResponseDocument createGetCurveInfoListResponseDocument() {
        return new GetCurveInfoListResponseDocument();
    }

    /**
     * Create an instance of {@link TokenOperationTypeDocument }
     *
     */
    public TokenOperationTypeDocument createTokenOperationTypeDocument() {
        return new TokenOperationTypeDocument();
    }

    /**
     * Create an instance of {@link UpdateDqTestClient }
     *
     */
    public UpdateDqTestClient createUpdateDqTestClient() {
        return new UpdateDqTestClient();
    }

    /**
     * Create an instance of {@link ReadWellAllowed }
     *
     */
    public ReadWellAllowed createReadWellAllowed() {
        return new ReadWellAllowed();
    }

    /**
     * Create an instance of {@link GetLogsResponse }
     *
     */
    public GetLogsResponse createGetLogsResponse() {
        return new GetLogsResponse();
    }

    /**
     * Create an instance of {@link CopyTableTo }
     *
     */
    public CopyTableTo createCopyTableTo() {
        return new CopyTableTo();
    }

    /**
     * Create an instance of {@link DeleteDocInfo }
     *
     */
    public DeleteDocInfo createDeleteDocInfo() {
        return new DeleteDocInfo();
    }

    /**
     * Create an instance of {@link DeleteWellsResponse }
     *
     */
    public DeleteWellsResponse createDeleteWellsResponse() {
        return new DeleteWellsResponse();
    }

    /**
     * Create an instance of {@link DeleteCurve1Ds }
     *
     */
    public DeleteCurve1Ds createDeleteCurve1Ds() {
        return new DeleteCurve1Ds();
    }

    /**
     * Create an instance of {@link GetTableInfoResponseDocument }
     *
     */
    public GetTableInfoResponseDocument createGetTableInfoResponseDocument() {
        return new GetTableInfoResponseDocument();
    }

    /**
     * Create an instance of {@link RenameResFile }
     *
     */
    public RenameResFile createRenameResFile() {
        return new RenameResFile();
    }

    /**
     * Create an instance of {@link DeleteWorkSpaceByNameResponse }
     *
     */
    public DeleteWorkSpaceByNameResponse createDeleteWorkSpaceByNameResponse() {
        return new DeleteWorkSpaceByNameResponse();
    }

    /**
     * Create an instance of {@link GetCurve2DInfoReponseDocument }
     *
     */
    public GetCurve2DInfoReponseDocument createGetCurve2DInfoReponseDocument() {
        return new GetCurve2DInfoReponseDocument();
    }

    /**
     * Create an instance of {@link GetWellInfo1ResponseDocument }
     *
     */
    public GetWellInfo1ResponseDocument createGetWellInfo1ResponseDocument() {
        return new GetWellInfo1ResponseDocument();
    }

    /**
     * Create an instance of {@link WriteCurve1DDataResponse }
     *
     */
    public WriteCurve1DDataResponse createWriteCurve1DDataResponse() {
        return new WriteCurve1DDataResponse();
    }

    /**
     * Create an instance of {@link UpdatePriviligesByFieldIDResponse }
     *
     */
    public UpdatePriviligesByFieldIDResponse createUpdatePriviligesByFieldIDResponse() {
        return new UpdatePriviligesByFieldIDResponse();
    }

    /**
     * Create an instance of {@link GetCategoryExtListResonseDocument }
     *
     */
    public GetCategoryExtListResonseDocument createGetCategoryExtListResonseDocument() {
        return new GetCategoryExtListResonseDocument();
    }

    /**
     * Create an instance of {@link Log }
     *
     */
    public Log createLog() {
        return new Log();
    }

    /**
     * Create an instance of {@link DeleteResFile }
     *
     */
    public DeleteResFile createDeleteResFile() {
        return new DeleteResFile();
    }

    /**
     * Create an instance of {@link AddCurve1DInfo }
     *
     */
    public AddCurve1DInfo createAddCurve1DInfo() {
        return new AddCurve1DInfo();
    }

    /**
     * Same pattern as the documented methods: a new, empty AddCurve3DInfo on every call.
     */
    public AddCurve3DInfo createAddCurve3DInfo() {
        return new AddCurve3DInfo();
    }

    /**
     * Create an instance of {@link GetResCateFileResponse }
     *
     */
    public GetResCateFileResponse createGetResCateFileResponse() {
        return new GetResCateFileResponse();
    }

    /**
     * Create an instance of {@link RenameCurve }
     *
     */
    public RenameCurve createRenameCurve() {
        return new RenameCurve();
    }

    /**
     * Create an instance of {@link ReadCurve1DBodyData }
     *
     */
    public ReadCurve1DBodyData createReadCurve1DBodyData() {
        return new ReadCurve1DBodyData();
    }

    /**
     * Create an instance of {@link GetGroupResponseDocument }
     *
     */
    public GetGroupResponseDocument createGetGroupResponseDocument() {
        return new GetGroupResponseDocument();
    }

    /**
     * Create an instance of {@link ReadResourceBlob }
     *
     */
    public ReadResourceBlob createReadResourceBlob() {
        return new ReadResourceBlob();
    }

    /**
     * Create an instance of {@link DeleteWellInfo1Response }
     *
     */
    public DeleteWellInfo1Response createDeleteWellInfo1Response() {
        return new DeleteWellInfo1Response();
    }

    /**
     * Create an instance of {@link AddResSubCateFile }
     *
     */
    public AddResSubCateFile createAddResSubCateFile() {
        return new AddResSubCateFile();
    }

    /**
     * Create an instance of {@link UpdateTableInfo }
     *
     */
    public UpdateTableInfo createUpdateTableInfo() {
        return new UpdateTableInfo();
    }

    /**
     * Create an instance of {@link TokenGroupUserLinkDocument }
     *
     */
    public TokenGroupUserLinkDocument createTokenGroupUserLinkDocument() {
        return new TokenGroupUserLinkDocument();
    }

    /**
     * Create an instance of {@link UpdateResSubFile }
     *
     */
    public UpdateResSubFile createUpdateResSubFile() {
        return new UpdateResSubFile();
    }

    /**
     * Create an instance of {@link TruncateCurve3D }
     *
     */
    public TruncateCurve3D createTruncateCurve3D() {
        // This is the last plain factory; the methods after it wrap an existing value in a named
        // element instead of creating a bare object.
        return new TruncateCurve3D();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddWellInfo1 }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addWellInfo1")
    public JAXBElement<AddWellInfo1> createAddWellInfo1(AddWellInfo1 value) {
        // The third argument is the declaration scope; JAXBElement treats null as GlobalScope,
        // which matches the default scope of the annotation above. The declared type must be the
        // same class as the generic parameter. Marshalling compares the value's runtime class
        // against it and adds an xsi:type attribute when they differ, e.g. for a subclass. A null
        // value gives an element whose isNil() is true, and it is written as an xsi:nil element
        // rather than left out.
        return new JAXBElement<>(_AddWellInfo1_QNAME, AddWellInfo1.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfoResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve3DInfoResponse")
    public JAXBElement<GetCurve3DInfoResponse> createGetCurve3DInfoResponse(GetCurve3DInfoResponse value) {
        // Response types go through the same declaration so that a reply body can be unmarshalled
        // into a JAXBElement and read with getValue(). The element name here has to match the one
        // the service sends, or the reply is not recognised.
        return new JAXBElement<>(_GetCurve3DInfoResponse_QNAME, GetCurve3DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTableResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteTableResponse")
    public JAXBElement<DeleteTableResponse> createDeleteTableResponse(DeleteTableResponse value) {
        // Same rule as the other element methods: the QName constant and the annotation name must
        // stay identical, here "deleteTableResponse".
        return new JAXBElement<>(_DeleteTableResponse_QNAME, DeleteTableResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteLogProjectResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteLogProjectResponse")
    public JAXBElement<DeleteLogProjectResponse> createDeleteLogProjectResponse(DeleteLogProjectResponse value) {
        return new JAXBElement<>(_DeleteLogProjectResponse_QNAME, DeleteLogProjectResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableRecords }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableRecords")
    public JAXBElement<GetTableRecords> createGetTableRecords(GetTableRecords value) {
        // The value is held by reference, not copied. Changes made to the GetTableRecords object
        // after this call appear when the element is marshalled.
        return new JAXBElement<>(_GetTableRecords_QNAME, GetTableRecords.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWorkspaceByName }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWorkspaceByName")
    public JAXBElement<GetWorkspaceByName> createGetWorkspaceByName(GetWorkspaceByName value) {
        return new JAXBElement<>(_GetWorkspaceByName_QNAME, GetWorkspaceByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoginResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "loginResponse")
    public JAXBElement<LoginResponse> createLoginResponse(LoginResponse value) {
        // The element name is "loginResponse", so unmarshalling a reply maps it back to
        // LoginResponse only through this declaration.
        return new JAXBElement<>(_LoginResponse_QNAME, LoginResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCategoryNames }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCategoryNames")
    public JAXBElement<GetResCategoryNames> createGetResCategoryNames(GetResCategoryNames value) {
        return new JAXBElement<>(_GetResCategoryNames_QNAME, GetResCategoryNames.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellByID }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellByID")
    public JAXBElement<GetWellByID> createGetWellByID(GetWellByID value) {
        return new JAXBElement<>(_GetWellByID_QNAME, GetWellByID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWorkSpaceByNameResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWorkSpaceByNameResponse")
    public JAXBElement<DeleteWorkSpaceByNameResponse> createDeleteWorkSpaceByNameResponse(DeleteWorkSpaceByNameResponse value) {
        // The constant, annotation and class all keep the "WorkSpace" spelling with a capital S;
        // changing only one of them splits the mapping.
        return new JAXBElement<>(_DeleteWorkSpaceByNameResponse_QNAME, DeleteWorkSpaceByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroupByName }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroupByName")
    public JAXBElement<GetGroupByName> createGetGroupByName(GetGroupByName value) {
        return new JAXBElement<>(_GetGroupByName_QNAME, GetGroupByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDocInfoResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addDocInfoResponse")
    public JAXBElement<AddDocInfoResponse> createAddDocInfoResponse(AddDocInfoResponse value) {
        return new JAXBElement<>(_AddDocInfoResponse_QNAME, AddDocInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddGroupResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addGroupResponse")
    public JAXBElement<AddGroupResponse> createAddGroupResponse(AddGroupResponse value) {
        return new JAXBElement<>(_AddGroupResponse_QNAME, AddGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroupUserLinkByUserID }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroupUserLinkByUserID")
    public JAXBElement<GetGroupUserLinkByUserID> createGetGroupUserLinkByUserID(GetGroupUserLinkByUserID value) {
        return new JAXBElement<>(_GetGroupUserLinkByUserID_QNAME, GetGroupUserLinkByUserID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCateFileCount }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateFileCount")
    public JAXBElement<GetResCateFileCount> createGetResCateFileCount(GetResCateFileCount value) {
        // Only the types with an @XmlElementDecl method here get a global element name from this
        // registry. Types without one are known to the context only through the plain create
        // methods above.
        return new JAXBElement<>(_GetResCateFileCount_QNAME, GetResCateFileCount.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfo }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve3DInfo")
    public JAXBElement<GetCurve3DInfo> createGetCurve3DInfo(GetCurve3DInfo value) {
        return new JAXBElement<>(_GetCurve3DInfo_QNAME, GetCurve3DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCategoryResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCategoryResponse")
    public JAXBElement<UpdateCategoryResponse> createUpdateCategoryResponse(UpdateCategoryResponse value) {
        return new JAXBElement<>(_UpdateCategoryResponse_QNAME, UpdateCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameCurves2D }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurves2D")
    public JAXBElement<RenameCurves2D> createRenameCurves2D(RenameCurves2D value) {
        // The digit in "renameCurves2D" is part of the element name, and case and digits must
        // match exactly for the element to be recognised.
        return new JAXBElement<>(_RenameCurves2D_QNAME, RenameCurves2D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetComTblTemptFilesResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getComTblTemptFilesResponse")
    public JAXBElement<GetComTblTemptFilesResponse> createGetComTblTemptFilesResponse(GetComTblTemptFilesResponse value) {
        return new JAXBElement<>(_GetComTblTemptFilesResponse_QNAME, GetComTblTemptFilesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCateFilesResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateFilesResponse")
    public JAXBElement<GetResCateFilesResponse> createGetResCateFilesResponse(GetResCateFilesResponse value) {
        return new JAXBElement<>(_GetResCateFilesResponse_QNAME, GetResCateFilesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWells }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWells")
    public JAXBElement<DeleteWells> createDeleteWells(DeleteWells value) {
        // The JAXBElement keeps a reference to the given DeleteWells rather than a copy, so later
        // changes to it are marshalled too. The element's name can be changed afterwards only
        // through the JAXBElement itself, not through the constant.
        return new JAXBElement<>(_DeleteWells_QNAME, DeleteWells.class, null, value);
    }

}
