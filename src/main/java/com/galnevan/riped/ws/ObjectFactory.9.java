package com.galnevan.riped.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Declares qualified-name constants for the web service's elements and factory methods that wrap
 * request and response objects in JAXBElement.
 */
@XmlRegistry
public class ObjectFactory {
    private final static QName _UpdateWellInfo1Response_QNAME = new QName("http://ws.service.example/", "updateWellInfo1Response");
    /**
     * QName is immutable, so one static instance is shared by every call to the factory method
     * that uses it.
     */
    private final static QName _GetResCateFile_QNAME = new QName("http://ws.service.example/", "getResCateFile");
    /**
     * This local name starts with a capital letter, unlike most operations here. XML names are
     * case-sensitive, so "getUserInfo" would be a different element and would not bind to
     * GetUserInfo.
     */
    private final static QName _GetUserInfo_QNAME = new QName("http://ws.service.example/", "GetUserInfo");
    private final static QName _GetLikelyExtCategoryCountResponse_QNAME = new QName("http://ws.service.example/", "getLikelyExtCategoryCountResponse");
    private final static QName _DeleteGroupUserLinkByGroupID_QNAME = new QName("http://ws.service.example/", "deleteGroupUserLinkByGroupID");
    /**
     * The wire name writes "2d" in lower case, while the Java class name uses "2D". The lower-case
     * form is the one that has to match. Renaming it to follow the class would break the binding.
     */
    private final static QName _WriteCurve2DData_QNAME = new QName("http://ws.service.example/", "writeCurve2dData");
    private final static QName _WriteTableData_QNAME = new QName("http://ws.service.example/", "writeTableData");
    private final static QName _GetGroupResponse_QNAME = new QName("http://ws.service.example/", "getGroupResponse");
    private final static QName _DeleteLogProject_QNAME = new QName("http://ws.service.example/", "deleteLogProject");
    private final static QName _WriteCurve1DBodyData_QNAME = new QName("http://ws.service.example/", "writeCurve1dBodyData");
    /**
     * Here "1D" is upper case. The case of the dimension letter varies from one operation to the
     * next, so copy it from each element name rather than derive it from a pattern.
     */
    private final static QName _TruncateCurve1DResponse_QNAME = new QName("http://ws.service.example/", "truncateCurve1DResponse");
    private final static QName _CutWelltoResponse_QNAME = new QName("http://ws.service.example/", "cutWelltoResponse");
    private final static QName _UpdateGroupResponse_QNAME = new QName("http://ws.service.example/", "updateGroupResponse");
    private final static QName _UpdateGroupPermission_QNAME = new QName("http://ws.service.example/", "updateGroupPermission");
    private final static QName _GetCurve2DInfoList2Response_QNAME = new QName("http://ws.service.example/", "getCurve2DInfoList2Response");
    private final static QName _GetComTblTemptFiles_QNAME = new QName("http://ws.service.example/", "getComTblTemptFiles");
    private final static QName _DeleteWellInfo1_QNAME = new QName("http://ws.service.example/", "deleteWellInfo1");
    /**
     * Upper-case "3D" here, but the offset read response below uses "3d". Both spellings are real
     * element names and must be kept as they are.
     */
    private final static QName _GetCurve3DSizeResponse_QNAME = new QName("http://ws.service.example/", "getCurve3DSizeResponse");
    private final static QName _GetDocSize_QNAME = new QName("http://ws.service.example/", "getDocSize");
    private final static QName _UpdateLogProjectsResponse_QNAME = new QName("http://ws.service.example/", "updateLogProjectsResponse");
    private final static QName _UpdateParaCard_QNAME = new QName("http://ws.service.example/", "updateParaCard");
    private final static QName _ReadCurve3DDataInOffsetResponse_QNAME = new QName("http://ws.service.example/", "readCurve3dDataInOffsetResponse");
    private final static QName _AddTemptTableValue_QNAME = new QName("http://ws.service.example/", "addTemptTableValue");
    private final static QName _SaveCurve2DAs_QNAME = new QName("http://ws.service.example/", "saveCurve2dAs");
    private final static QName _RenameWellResponse_QNAME = new QName("http://ws.service.example/", "renameWellResponse");
    private final static QName _DeleteParaCards_QNAME = new QName("http://ws.service.example/", "deleteParaCards");
    private final static QName _DeleteCurve1DsResponse_QNAME = new QName("http://ws.service.example/", "deleteCurve1DsResponse");
    /**
     * DeleteUser, UpdateUser and AddUser start with a capital letter, like GetUserInfo. The user
     * operations follow a different naming pattern from the rest of the service.
     */
    private final static QName _DeleteUser_QNAME = new QName("http://ws.service.example/", "DeleteUser");
    private final static QName _UpdateUser_QNAME = new QName("http://ws.service.example/", "UpdateUser");
    private final static QName _GetLogsByParameters_QNAME = new QName("http://ws.service.example/", "getLogsByParameters");
    private final static QName _ShiftCurveDepthResponse_QNAME = new QName("http://ws.service.example/", "shiftCurveDepthResponse");
    private final static QName _GetGroups_QNAME = new QName("http://ws.service.example/", "getGroups");
    private final static QName _DeleteCurve2DResponse_QNAME = new QName("http://ws.service.example/", "deleteCurve2DResponse");
    private final static QName _AddUser_QNAME = new QName("http://ws.service.example/", "AddUser");
    private final static QName _AddTableTemplateInfoResponse_QNAME = new QName("http://ws.service.example/", "addTableTemplateInfoResponse");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWellInfo1Response }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "updateWellInfo1Response")
    public JAXBElement<UpdateWellInfo1Response> createUpdateWellInfo1Response(UpdateWellInfo1Response value) {
        // The declared type is the class given as the second argument. If value is a subclass of
        // it, the marshaller adds an xsi:type attribute. The third argument is the scope, and null
        // makes the element global, which matches an @XmlElementDecl that has no scope attribute.
        // A null value is accepted and produces an element whose isNil() reports true. When this
        // element is written, the QName passed here becomes its name. When it is read, JAXB finds
        // this method through the name in the annotation. The two must name the same element.
        return new JAXBElement<UpdateWellInfo1Response>(_UpdateWellInfo1Response_QNAME, UpdateWellInfo1Response.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCateFile }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getResCateFile")
    public JAXBElement<GetResCateFile> createGetResCateFile(GetResCateFile value) {
        // Requests, which have no Response suffix, and responses are registered in the same
        // factory. The one registry binds elements in both directions of a call.
        return new JAXBElement<GetResCateFile>(_GetResCateFile_QNAME, GetResCateFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserInfo }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "GetUserInfo")
    public JAXBElement<GetUserInfo> createGetUserInfo(GetUserInfo value) {
        // The annotation repeats the capitalised "GetUserInfo". Changing the case in only one of
        // the two places splits reading from writing.
        return new JAXBElement<GetUserInfo>(_GetUserInfo_QNAME, GetUserInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLikelyExtCategoryCountResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getLikelyExtCategoryCountResponse")
    public JAXBElement<GetLikelyExtCategoryCountResponse> createGetLikelyExtCategoryCountResponse(GetLikelyExtCategoryCountResponse value) {
        return new JAXBElement<GetLikelyExtCategoryCountResponse>(_GetLikelyExtCategoryCountResponse_QNAME, GetLikelyExtCategoryCountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupUserLinkByGroupID }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteGroupUserLinkByGroupID")
    public JAXBElement<DeleteGroupUserLinkByGroupID> createDeleteGroupUserLinkByGroupID(DeleteGroupUserLinkByGroupID value) {
        return new JAXBElement<DeleteGroupUserLinkByGroupID>(_DeleteGroupUserLinkByGroupID_QNAME, DeleteGroupUserLinkByGroupID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve2DData }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "writeCurve2dData")
    public JAXBElement<WriteCurve2DData> createWriteCurve2DData(WriteCurve2DData value) {
        // Lower-case "2d" again, to match the constant above. The Java method and class names keep
        // "2D", so the wire name cannot be inferred from them.
        return new JAXBElement<WriteCurve2DData>(_WriteCurve2DData_QNAME, WriteCurve2DData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteTableData }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "writeTableData")
    public JAXBElement<WriteTableData> createWriteTableData(WriteTableData value) {
        return new JAXBElement<WriteTableData>(_WriteTableData_QNAME, WriteTableData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroupResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getGroupResponse")
    public JAXBElement<GetGroupResponse> createGetGroupResponse(GetGroupResponse value) {
        return new JAXBElement<GetGroupResponse>(_GetGroupResponse_QNAME, GetGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteLogProject }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteLogProject")
    public JAXBElement<DeleteLogProject> createDeleteLogProject(DeleteLogProject value) {
        return new JAXBElement<DeleteLogProject>(_DeleteLogProject_QNAME, DeleteLogProject.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve1DBodyData }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "writeCurve1dBodyData")
    public JAXBElement<WriteCurve1DBodyData> createWriteCurve1DBodyData(WriteCurve1DBodyData value) {
        return new JAXBElement<WriteCurve1DBodyData>(_WriteCurve1DBodyData_QNAME, WriteCurve1DBodyData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TruncateCurve1DResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "truncateCurve1DResponse")
    public JAXBElement<TruncateCurve1DResponse> createTruncateCurve1DResponse(TruncateCurve1DResponse value) {
        // "truncateCurve1DResponse" keeps the upper-case D in both the constant and the
        // annotation. Check both places when renaming.
        return new JAXBElement<TruncateCurve1DResponse>(_TruncateCurve1DResponse_QNAME, TruncateCurve1DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CutWelltoResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "cutWelltoResponse")
    public JAXBElement<CutWelltoResponse> createCutWelltoResponse(CutWelltoResponse value) {
        return new JAXBElement<CutWelltoResponse>(_CutWelltoResponse_QNAME, CutWelltoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateGroupResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "updateGroupResponse")
    public JAXBElement<UpdateGroupResponse> createUpdateGroupResponse(UpdateGroupResponse value) {
        return new JAXBElement<UpdateGroupResponse>(_UpdateGroupResponse_QNAME, UpdateGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateGroupPermission }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "updateGroupPermission")
    public JAXBElement<UpdateGroupPermission> createUpdateGroupPermission(UpdateGroupPermission value) {
        return new JAXBElement<UpdateGroupPermission>(_UpdateGroupPermission_QNAME, UpdateGroupPermission.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve2DInfoList2Response }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCurve2DInfoList2Response")
    public JAXBElement<GetCurve2DInfoList2Response> createGetCurve2DInfoList2Response(GetCurve2DInfoList2Response value) {
        return new JAXBElement<GetCurve2DInfoList2Response>(_GetCurve2DInfoList2Response_QNAME, GetCurve2DInfoList2Response.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetComTblTemptFiles }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getComTblTemptFiles")
    public JAXBElement<GetComTblTemptFiles> createGetComTblTemptFiles(GetComTblTemptFiles value) {
        return new JAXBElement<GetComTblTemptFiles>(_GetComTblTemptFiles_QNAME, GetComTblTemptFiles.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWellInfo1 }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteWellInfo1")
    public JAXBElement<DeleteWellInfo1> createDeleteWellInfo1(DeleteWellInfo1 value) {
        return new JAXBElement<DeleteWellInfo1>(_DeleteWellInfo1_QNAME, DeleteWellInfo1.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DSizeResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCurve3DSizeResponse")
    public JAXBElement<GetCurve3DSizeResponse> createGetCurve3DSizeResponse(GetCurve3DSizeResponse value) {
        return new JAXBElement<GetCurve3DSizeResponse>(_GetCurve3DSizeResponse_QNAME, GetCurve3DSizeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDocSize }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getDocSize")
    public JAXBElement<GetDocSize> createGetDocSize(GetDocSize value) {
        return new JAXBElement<GetDocSize>(_GetDocSize_QNAME, GetDocSize.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateLogProjectsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "updateLogProjectsResponse")
    public JAXBElement<UpdateLogProjectsResponse> createUpdateLogProjectsResponse(UpdateLogProjectsResponse value) {
        return new JAXBElement<UpdateLogProjectsResponse>(_UpdateLogProjectsResponse_QNAME, UpdateLogProjectsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateParaCard }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "updateParaCard")
    public JAXBElement<UpdateParaCard> createUpdateParaCard(UpdateParaCard value) {
        return new JAXBElement<UpdateParaCard>(_UpdateParaCard_QNAME, UpdateParaCard.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve3DDataInOffsetResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "readCurve3dDataInOffsetResponse")
    public JAXBElement<ReadCurve3DDataInOffsetResponse> createReadCurve3DDataInOffsetResponse(ReadCurve3DDataInOffsetResponse value) {
        // The annotation and the constant agree on "readCurve3dDataInOffsetResponse". Only the
        // class name differs in case, and that is allowed because the class is matched through the
        // declared type, not by its name.
        return new JAXBElement<ReadCurve3DDataInOffsetResponse>(_ReadCurve3DDataInOffsetResponse_QNAME, ReadCurve3DDataInOffsetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddTemptTableValue }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "addTemptTableValue")
    public JAXBElement<AddTemptTableValue> createAddTemptTableValue(AddTemptTableValue value) {
        return new JAXBElement<AddTemptTableValue>(_AddTemptTableValue_QNAME, AddTemptTableValue.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveCurve2DAs }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "saveCurve2dAs")
    public JAXBElement<SaveCurve2DAs> createSaveCurve2DAs(SaveCurve2DAs value) {
        return new JAXBElement<SaveCurve2DAs>(_SaveCurve2DAs_QNAME, SaveCurve2DAs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameWellResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "renameWellResponse")
    public JAXBElement<RenameWellResponse> createRenameWellResponse(RenameWellResponse value) {
        return new JAXBElement<RenameWellResponse>(_RenameWellResponse_QNAME, RenameWellResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteParaCards }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteParaCards")
    public JAXBElement<DeleteParaCards> createDeleteParaCards(DeleteParaCards value) {
        return new JAXBElement<DeleteParaCards>(_DeleteParaCards_QNAME, DeleteParaCards.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve1DsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteCurve1DsResponse")
    public JAXBElement<DeleteCurve1DsResponse> createDeleteCurve1DsResponse(DeleteCurve1DsResponse value) {
        return new JAXBElement<DeleteCurve1DsResponse>(_DeleteCurve1DsResponse_QNAME, DeleteCurve1DsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteUser }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "DeleteUser")
    public JAXBElement<DeleteUser> createDeleteUser(DeleteUser value) {
        // This element also starts with a capital letter, like the other user operations. Keep the
        // annotation and the constant in the same case.
        return new JAXBElement<DeleteUser>(_DeleteUser_QNAME, DeleteUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateUser }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "UpdateUser")
    public JAXBElement<UpdateUser> createUpdateUser(UpdateUser value) {
        // "UpdateUser" is capitalised here and in its constant. A lower-case form would not be
        // recognised when the element is read.
        return new JAXBElement<UpdateUser>(_UpdateUser_QNAME, UpdateUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByParameters }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getLogsByParameters")
    public JAXBElement<GetLogsByParameters> createGetLogsByParameters(GetLogsByParameters value) {
        return new JAXBElement<GetLogsByParameters>(_GetLogsByParameters_QNAME, GetLogsByParameters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShiftCurveDepthResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "shiftCurveDepthResponse")
    public JAXBElement<ShiftCurveDepthResponse> createShiftCurveDepthResponse(ShiftCurveDepthResponse value) {
        return new JAXBElement<ShiftCurveDepthResponse>(_ShiftCurveDepthResponse_QNAME, ShiftCurveDepthResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroups }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getGroups")
    public JAXBElement<GetGroups> createGetGroups(GetGroups value) {
        return new JAXBElement<GetGroups>(_GetGroups_QNAME, GetGroups.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve2DResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteCurve2DResponse")
    public JAXBElement<DeleteCurve2DResponse> createDeleteCurve2DResponse(DeleteCurve2DResponse value) {
        return new JAXBElement<DeleteCurve2DResponse>(_DeleteCurve2DResponse_QNAME, DeleteCurve2DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddUser }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "AddUser")
    public JAXBElement<AddUser> createAddUser(AddUser value) {
        // "AddUser" is capitalised, like DeleteUser and UpdateUser. All three must stay in step
        // with the service's element names.
        return new JAXBElement<AddUser>(_AddUser_QNAME, AddUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddTableTemplateInfoResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "addTableTemplateInfoResponse")
    public JAXBElement<AddTableTemplateInfoResponse> createAddTableTemplateInfoResponse(AddTableTemplateInfoResponse value) {
        return new JAXBElement<AddTableTemplateInfoResponse>(_AddTableTemplateInfoResponse_QNAME, AddTableTemplateInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameResSubFile }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "renameResSubFile")
    public JAXBElement<RenameResSubFile> createRenameResSubFile(RenameResSubFile value) {
        // Like every method in this class, this one only pairs an element name with a class. It
        // checks nothing and accepts any value, null included.
        return new JAXBElement<RenameResSubFile>(_RenameResSubFile_QNAME, RenameResSubFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteParaCardBlobResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "writeParaCardBlobResponse")
    public JAXBElement<WriteParaCardBlobResponse> createWriteParaCardBlobResponse(WriteParaCardBlobResponse value) {
        return new JAXBElement<WriteParaCardBlobResponse>(_WriteParaCardBlobResponse_QNAME, WriteParaCardBlobResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResSubFileResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteResSubFileResponse")
    public JAXBElement<DeleteResSubFileResponse> createDeleteResSubFileResponse(DeleteResSubFileResponse value) {
        return new JAXBElement<DeleteResSubFileResponse>(_DeleteResSubFileResponse_QNAME, DeleteResSubFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve2DInfoList }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCurve2DInfoList")
    public JAXBElement<GetCurve2DInfoList> createGetCurve2DInfoList(GetCurve2DInfoList value) {
        return new JAXBElement<GetCurve2DInfoList>(_GetCurve2DInfoList_QNAME, GetCurve2DInfoList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryByCateIDResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCategoryByCateIDResponse")
    public JAXBElement<GetCategoryByCateIDResponse> createGetCategoryByCateIDResponse(GetCategoryByCateIDResponse value) {
        return new JAXBElement<GetCategoryByCateIDResponse>(_GetCategoryByCateIDResponse_QNAME, GetCategoryByCateIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWorkSpaceByName }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteWorkSpaceByName")
    public JAXBElement<DeleteWorkSpaceByName> createDeleteWorkSpaceByName(DeleteWorkSpaceByName value) {
        return new JAXBElement<DeleteWorkSpaceByName>(_DeleteWorkSpaceByName_QNAME, DeleteWorkSpaceByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve3DData }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "readCurve3DData")
    public JAXBElement<ReadCurve3DData> createReadCurve3DData(ReadCurve3DData value) {
        // Upper-case "3D" here, while the offset read response uses "3d". Each element name
        // follows the service, not a rule that covers all of them.
        return new JAXBElement<ReadCurve3DData>(_ReadCurve3DData_QNAME, ReadCurve3DData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameWorkspace }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "renameWorkspace")
    public JAXBElement<RenameWorkspace> createRenameWorkspace(RenameWorkspace value) {
        return new JAXBElement<RenameWorkspace>(_RenameWorkspace_QNAME, RenameWorkspace.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategorysPartByWellIDResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCategorysPartByWellIDResponse")
    public JAXBElement<GetCategorysPartByWellIDResponse> createGetCategorysPartByWellIDResponse(GetCategorysPartByWellIDResponse value) {
        return new JAXBElement<GetCategorysPartByWellIDResponse>(_GetCategorysPartByWellIDResponse_QNAME, GetCategorysPartByWellIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyAllFieldsAllowedResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "modifyAllFieldsAllowedResponse")
    public JAXBElement<ModifyAllFieldsAllowedResponse> createModifyAllFieldsAllowedResponse(ModifyAllFieldsAllowedResponse value) {
        return new JAXBElement<ModifyAllFieldsAllowedResponse>(_ModifyAllFieldsAllowedResponse_QNAME, ModifyAllFieldsAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableInfoListResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getTableInfoListResponse")
    public JAXBElement<GetTableInfoListResponse> createGetTableInfoListResponse(GetTableInfoListResponse value) {
        return new JAXBElement<GetTableInfoListResponse>(_GetTableInfoListResponse_QNAME, GetTableInfoListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddCurve2DInfoResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "addCurve2DInfoResponse")
    public JAXBElement<AddCurve2DInfoResponse> createAddCurve2DInfoResponse(AddCurve2DInfoResponse value) {
        return new JAXBElement<AddCurve2DInfoResponse>(_AddCurve2DInfoResponse_QNAME, AddCurve2DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryCount }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCategoryCount")
    public JAXBElement<GetCategoryCount> createGetCategoryCount(GetCategoryCount value) {
        // Registry methods are found through @XmlRegistry when the JAXB context is built. Removing
        // one of them removes the binding for that element, even if its class stays.
        return new JAXBElement<GetCategoryCount>(_GetCategoryCount_QNAME, GetCategoryCount.class, null, value);
    }

}
