package com.galnevan.riped.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods that wrap web service request and response types in JAXBElement
 * instances under the service namespace.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetResSubCateFiles_QNAME = new QName("http://ws.service.example/", "getResSubCateFiles");
    /**
     * QName.equals compares only the namespace URI and the local part and ignores any prefix. Both
     * parts must equal the namespace and name given in the XmlElementDecl on the factory method
     * that uses the constant.
     */
    private final static QName _CreateSpecificTableByTemplate_QNAME = new QName("http://ws.service.example/", "createSpecificTableByTemplate");
    private final static QName _GetGroup_QNAME = new QName("http://ws.service.example/", "getGroup");
    private final static QName _GetDocInfoList_QNAME = new QName("http://ws.service.example/", "getDocInfoList");
    private final static QName _ModifyWellAllowed_QNAME = new QName("http://ws.service.example/", "modifyWellAllowed");
    private final static QName _GetCurve3DSize_QNAME = new QName("http://ws.service.example/", "getCurve3DSize");
    /**
     * Request and response elements share this one registry. The class comment describes the
     * wrapped types as request and response types, and names ending in "Response" are the response
     * ones. Both kinds are keyed the same way, so the suffix must stay part of the string.
     */
    private final static QName _TruncateDocResponse_QNAME = new QName("http://ws.service.example/", "truncateDocResponse");
    private final static QName _GetCategorysExByWellID_QNAME = new QName("http://ws.service.example/", "getCategorysExByWellID");
    private final static QName _DeleteParaCardResponse_QNAME = new QName("http://ws.service.example/", "deleteParaCardResponse");
    private final static QName _GetResTypePath_QNAME = new QName("http://ws.service.example/", "getResTypePath");
    private final static QName _UpdateWell_QNAME = new QName("http://ws.service.example/", "updateWell");
    private final static QName _AddTableTemplateInfo_QNAME = new QName("http://ws.service.example/", "addTableTemplateInfo");
    private final static QName _GetTableRecordsResponse_QNAME = new QName("http://ws.service.example/", "getTableRecordsResponse");
    private final static QName _ReadCurve3DZipData_QNAME = new QName("http://ws.service.example/", "readCurve3DZipData");
    private final static QName _ModifyFieldAllowed_QNAME = new QName("http://ws.service.example/", "modifyFieldAllowed");
    private final static QName _OverwriteTableRecordsResponse_QNAME = new QName("http://ws.service.example/", "overwriteTableRecordsResponse");
    private final static QName _DeleteCategoryByNameResponse_QNAME = new QName("http://ws.service.example/", "deleteCategoryByNameResponse");
    private final static QName _UpdatePriviligesByFieldID_QNAME = new QName("http://ws.service.example/", "updatePriviligesByFieldID");
    private final static QName _GetCurve1DInfoList_QNAME = new QName("http://ws.service.example/", "getCurve1DInfoList");
    private final static QName _GetWellsTableRecordsResponse_QNAME = new QName("http://ws.service.example/", "getWellsTableRecordsResponse");
    private final static QName _GetWellsByWsIDResponse_QNAME = new QName("http://ws.service.example/", "getWellsByWsIDResponse");
    /**
     * This local part starts with a capital letter, unlike most of its neighbours. QName matching
     * is case-sensitive, so "addUserResponse" would name a different element.
     */
    private final static QName _AddUserResponse_QNAME = new QName("http://ws.service.example/", "AddUserResponse");
    private final static QName _ReadResourceBlob_QNAME = new QName("http://ws.service.example/", "readResourceBlob");
    private final static QName _DeleteResSubCategoryResponse_QNAME = new QName("http://ws.service.example/", "deleteResSubCategoryResponse");
    private final static QName _DeleteResCategory_QNAME = new QName("http://ws.service.example/", "deleteResCategory");
    private final static QName _AddGroupUserLinkResponse_QNAME = new QName("http://ws.service.example/", "addGroupUserLinkResponse");
    /**
     * The element name on the wire is "writeCurve3dOffset" with a lower-case "d", while the class
     * and this constant use "3D". Only the string decides what is written and matched. Renaming
     * the Java type must leave it alone, or the element becomes a different one.
     */
    private final static QName _WriteCurve3DOffset_QNAME = new QName("http://ws.service.example/", "writeCurve3dOffset");
    private final static QName _UpdateGroupPermissionResponse_QNAME = new QName("http://ws.service.example/", "updateGroupPermissionResponse");
    /**
     * The element name is "saveCurve1dAs", spelled with a lower-case "d" unlike the class
     * SaveCurve1DAs. The spelling in this constant and in the XmlElementDecl on
     * createSaveCurve1DAs must stay identical.
     */
    private final static QName _SaveCurve1DAs_QNAME = new QName("http://ws.service.example/", "saveCurve1dAs");
    private final static QName _AddResSubCateFile_QNAME = new QName("http://ws.service.example/", "addResSubCateFile");
    private final static QName _AddResCategoryResponse_QNAME = new QName("http://ws.service.example/", "addResCategoryResponse");
    private final static QName _RenameResSubCategoryResponse_QNAME = new QName("http://ws.service.example/", "renameResSubCategoryResponse");
    private final static QName _DeleteCategorysResponse_QNAME = new QName("http://ws.service.example/", "deleteCategorysResponse");
    /**
     * This local part also starts with a capital letter. It must stay in step, character for
     * character, with the name in the XmlElementDecl on createGetUserListResponse.
     */
    private final static QName _GetUserListResponse_QNAME = new QName("http://ws.service.example/", "GetUserListResponse");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCateFiles }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getResSubCateFiles")
    public JAXBElement<GetResSubCateFiles> createGetResSubCateFiles(GetResSubCateFiles value) {
        // The null scope makes this a global element. JAXBElement replaces a null scope with
        // GlobalScope, so it is matched by name anywhere rather than only inside one enclosing
        // type. The declared class argument is the type the marshaller expects. A null value is
        // accepted, and the wrapper then reports isNil() as true.
        return new JAXBElement<GetResSubCateFiles>(_GetResSubCateFiles_QNAME, GetResSubCateFiles.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateSpecificTableByTemplate }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "createSpecificTableByTemplate")
    public JAXBElement<CreateSpecificTableByTemplate> createCreateSpecificTableByTemplate(CreateSpecificTableByTemplate value) {
        // Each call builds a new wrapper around the given value, and only the QName constant is
        // shared between calls. QName is immutable, so one static instance can serve every call
        // without copying.
        return new JAXBElement<CreateSpecificTableByTemplate>(_CreateSpecificTableByTemplate_QNAME, CreateSpecificTableByTemplate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroup }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getGroup")
    public JAXBElement<GetGroup> createGetGroup(GetGroup value) {
        return new JAXBElement<GetGroup>(_GetGroup_QNAME, GetGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDocInfoList }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getDocInfoList")
    public JAXBElement<GetDocInfoList> createGetDocInfoList(GetDocInfoList value) {
        return new JAXBElement<GetDocInfoList>(_GetDocInfoList_QNAME, GetDocInfoList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyWellAllowed }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "modifyWellAllowed")
    public JAXBElement<ModifyWellAllowed> createModifyWellAllowed(ModifyWellAllowed value) {
        // The wrapper does not inspect or copy the value. Any later change to the passed object
        // shows up when the element is marshalled.
        return new JAXBElement<ModifyWellAllowed>(_ModifyWellAllowed_QNAME, ModifyWellAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DSize }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCurve3DSize")
    public JAXBElement<GetCurve3DSize> createGetCurve3DSize(GetCurve3DSize value) {
        return new JAXBElement<GetCurve3DSize>(_GetCurve3DSize_QNAME, GetCurve3DSize.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TruncateDocResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "truncateDocResponse")
    public JAXBElement<TruncateDocResponse> createTruncateDocResponse(TruncateDocResponse value) {
        return new JAXBElement<TruncateDocResponse>(_TruncateDocResponse_QNAME, TruncateDocResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategorysExByWellID }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCategorysExByWellID")
    public JAXBElement<GetCategorysExByWellID> createGetCategorysExByWellID(GetCategorysExByWellID value) {
        return new JAXBElement<GetCategorysExByWellID>(_GetCategorysExByWellID_QNAME, GetCategorysExByWellID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteParaCardResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteParaCardResponse")
    public JAXBElement<DeleteParaCardResponse> createDeleteParaCardResponse(DeleteParaCardResponse value) {
        // Response wrappers are built the same way as request wrappers. The marshaller treats them
        // alike, and only the element name and declared class tell them apart.
        return new JAXBElement<DeleteParaCardResponse>(_DeleteParaCardResponse_QNAME, DeleteParaCardResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResTypePath }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getResTypePath")
    public JAXBElement<GetResTypePath> createGetResTypePath(GetResTypePath value) {
        return new JAXBElement<GetResTypePath>(_GetResTypePath_QNAME, GetResTypePath.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWell }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "updateWell")
    public JAXBElement<UpdateWell> createUpdateWell(UpdateWell value) {
        return new JAXBElement<UpdateWell>(_UpdateWell_QNAME, UpdateWell.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddTableTemplateInfo }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "addTableTemplateInfo")
    public JAXBElement<AddTableTemplateInfo> createAddTableTemplateInfo(AddTableTemplateInfo value) {
        return new JAXBElement<AddTableTemplateInfo>(_AddTableTemplateInfo_QNAME, AddTableTemplateInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableRecordsResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getTableRecordsResponse")
    public JAXBElement<GetTableRecordsResponse> createGetTableRecordsResponse(GetTableRecordsResponse value) {
        return new JAXBElement<GetTableRecordsResponse>(_GetTableRecordsResponse_QNAME, GetTableRecordsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve3DZipData }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "readCurve3DZipData")
    public JAXBElement<ReadCurve3DZipData> createReadCurve3DZipData(ReadCurve3DZipData value) {
        // Here the wire name keeps the upper-case "3D", while writeCurve3dOffset and
        // copyCurve3dToResponse use "3d". The two spellings are distinct names, and neither can be
        // normalised to match the other.
        return new JAXBElement<ReadCurve3DZipData>(_ReadCurve3DZipData_QNAME, ReadCurve3DZipData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyFieldAllowed }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "modifyFieldAllowed")
    public JAXBElement<ModifyFieldAllowed> createModifyFieldAllowed(ModifyFieldAllowed value) {
        return new JAXBElement<ModifyFieldAllowed>(_ModifyFieldAllowed_QNAME, ModifyFieldAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OverwriteTableRecordsResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "overwriteTableRecordsResponse")
    public JAXBElement<OverwriteTableRecordsResponse> createOverwriteTableRecordsResponse(OverwriteTableRecordsResponse value) {
        return new JAXBElement<OverwriteTableRecordsResponse>(_OverwriteTableRecordsResponse_QNAME, OverwriteTableRecordsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCategoryByNameResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteCategoryByNameResponse")
    public JAXBElement<DeleteCategoryByNameResponse> createDeleteCategoryByNameResponse(DeleteCategoryByNameResponse value) {
        return new JAXBElement<DeleteCategoryByNameResponse>(_DeleteCategoryByNameResponse_QNAME, DeleteCategoryByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePriviligesByFieldID }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "updatePriviligesByFieldID")
    public JAXBElement<UpdatePriviligesByFieldID> createUpdatePriviligesByFieldID(UpdatePriviligesByFieldID value) {
        return new JAXBElement<UpdatePriviligesByFieldID>(_UpdatePriviligesByFieldID_QNAME, UpdatePriviligesByFieldID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve1DInfoList }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCurve1DInfoList")
    public JAXBElement<GetCurve1DInfoList> createGetCurve1DInfoList(GetCurve1DInfoList value) {
        // The element name here uses "1D" in capitals, but saveCurve1dAs uses "1d". Each string
        // has to match its own declaration exactly.
        return new JAXBElement<GetCurve1DInfoList>(_GetCurve1DInfoList_QNAME, GetCurve1DInfoList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellsTableRecordsResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getWellsTableRecordsResponse")
    public JAXBElement<GetWellsTableRecordsResponse> createGetWellsTableRecordsResponse(GetWellsTableRecordsResponse value) {
        return new JAXBElement<GetWellsTableRecordsResponse>(_GetWellsTableRecordsResponse_QNAME, GetWellsTableRecordsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellsByWsIDResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getWellsByWsIDResponse")
    public JAXBElement<GetWellsByWsIDResponse> createGetWellsByWsIDResponse(GetWellsByWsIDResponse value) {
        return new JAXBElement<GetWellsByWsIDResponse>(_GetWellsByWsIDResponse_QNAME, GetWellsByWsIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddUserResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "AddUserResponse")
    public JAXBElement<AddUserResponse> createAddUserResponse(AddUserResponse value) {
        // The annotation above and the constant used here both carry the capitalised name
        // "AddUserResponse". A change to one without the other would let marshalling write one
        // element name while the registry maps a different one.
        return new JAXBElement<AddUserResponse>(_AddUserResponse_QNAME, AddUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadResourceBlob }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "readResourceBlob")
    public JAXBElement<ReadResourceBlob> createReadResourceBlob(ReadResourceBlob value) {
        return new JAXBElement<ReadResourceBlob>(_ReadResourceBlob_QNAME, ReadResourceBlob.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResSubCategoryResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteResSubCategoryResponse")
    public JAXBElement<DeleteResSubCategoryResponse> createDeleteResSubCategoryResponse(DeleteResSubCategoryResponse value) {
        return new JAXBElement<DeleteResSubCategoryResponse>(_DeleteResSubCategoryResponse_QNAME, DeleteResSubCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResCategory }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteResCategory")
    public JAXBElement<DeleteResCategory> createDeleteResCategory(DeleteResCategory value) {
        return new JAXBElement<DeleteResCategory>(_DeleteResCategory_QNAME, DeleteResCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddGroupUserLinkResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "addGroupUserLinkResponse")
    public JAXBElement<AddGroupUserLinkResponse> createAddGroupUserLinkResponse(AddGroupUserLinkResponse value) {
        return new JAXBElement<AddGroupUserLinkResponse>(_AddGroupUserLinkResponse_QNAME, AddGroupUserLinkResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve3DOffset }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "writeCurve3dOffset")
    public JAXBElement<WriteCurve3DOffset> createWriteCurve3DOffset(WriteCurve3DOffset value) {
        // The declared class here is WriteCurve3DOffset, but the element it produces is
        // writeCurve3dOffset. Anyone searching the wire format by the Java name will not find this
        // element.
        return new JAXBElement<WriteCurve3DOffset>(_WriteCurve3DOffset_QNAME, WriteCurve3DOffset.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateGroupPermissionResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "updateGroupPermissionResponse")
    public JAXBElement<UpdateGroupPermissionResponse> createUpdateGroupPermissionResponse(UpdateGroupPermissionResponse value) {
        return new JAXBElement<UpdateGroupPermissionResponse>(_UpdateGroupPermissionResponse_QNAME, UpdateGroupPermissionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveCurve1DAs }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "saveCurve1dAs")
    public JAXBElement<SaveCurve1DAs> createSaveCurve1DAs(SaveCurve1DAs value) {
        return new JAXBElement<SaveCurve1DAs>(_SaveCurve1DAs_QNAME, SaveCurve1DAs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddResSubCateFile }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "addResSubCateFile")
    public JAXBElement<AddResSubCateFile> createAddResSubCateFile(AddResSubCateFile value) {
        return new JAXBElement<AddResSubCateFile>(_AddResSubCateFile_QNAME, AddResSubCateFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddResCategoryResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "addResCategoryResponse")
    public JAXBElement<AddResCategoryResponse> createAddResCategoryResponse(AddResCategoryResponse value) {
        return new JAXBElement<AddResCategoryResponse>(_AddResCategoryResponse_QNAME, AddResCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameResSubCategoryResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "renameResSubCategoryResponse")
    public JAXBElement<RenameResSubCategoryResponse> createRenameResSubCategoryResponse(RenameResSubCategoryResponse value) {
        return new JAXBElement<RenameResSubCategoryResponse>(_RenameResSubCategoryResponse_QNAME, RenameResSubCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCategorysResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteCategorysResponse")
    public JAXBElement<DeleteCategorysResponse> createDeleteCategorysResponse(DeleteCategorysResponse value) {
        return new JAXBElement<DeleteCategorysResponse>(_DeleteCategorysResponse_QNAME, DeleteCategorysResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserListResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "GetUserListResponse")
    public JAXBElement<GetUserListResponse> createGetUserListResponse(GetUserListResponse value) {
        // Like AddUserResponse, this element keeps a capitalised first letter in both the
        // annotation and the constant. Both must change together if either ever does.
        return new JAXBElement<GetUserListResponse>(_GetUserListResponse_QNAME, GetUserListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteLogByTime }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteLogByTime")
    public JAXBElement<DeleteLogByTime> createDeleteLogByTime(DeleteLogByTime value) {
        // As in every method above, the constant passed here must carry the same namespace and
        // local part as this method's XmlElementDecl. A mismatch lets the marshaller emit one name
        // while unmarshalling resolves another.
        return new JAXBElement<DeleteLogByTime>(_DeleteLogByTime_QNAME, DeleteLogByTime.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellsCountByWSIDResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getWellsCountByWSIDResponse")
    public JAXBElement<GetWellsCountByWSIDResponse> createGetWellsCountByWSIDResponse(GetWellsCountByWSIDResponse value) {
        return new JAXBElement<GetWellsCountByWSIDResponse>(_GetWellsCountByWSIDResponse_QNAME, GetWellsCountByWSIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddGroupPermissionResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "addGroupPermissionResponse")
    public JAXBElement<AddGroupPermissionResponse> createAddGroupPermissionResponse(AddGroupPermissionResponse value) {
        return new JAXBElement<AddGroupPermissionResponse>(_AddGroupPermissionResponse_QNAME, AddGroupPermissionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellsTableRecords }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getWellsTableRecords")
    public JAXBElement<GetWellsTableRecords> createGetWellsTableRecords(GetWellsTableRecords value) {
        return new JAXBElement<GetWellsTableRecords>(_GetWellsTableRecords_QNAME, GetWellsTableRecords.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByUserIDResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getLogsByUserIDResponse")
    public JAXBElement<GetLogsByUserIDResponse> createGetLogsByUserIDResponse(GetLogsByUserIDResponse value) {
        return new JAXBElement<GetLogsByUserIDResponse>(_GetLogsByUserIDResponse_QNAME, GetLogsByUserIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPriviligesResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getPriviligesResponse")
    public JAXBElement<GetPriviligesResponse> createGetPriviligesResponse(GetPriviligesResponse value) {
        return new JAXBElement<GetPriviligesResponse>(_GetPriviligesResponse_QNAME, GetPriviligesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCateFile }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getResSubCateFile")
    public JAXBElement<GetResSubCateFile> createGetResSubCateFile(GetResSubCateFile value) {
        return new JAXBElement<GetResSubCateFile>(_GetResSubCateFile_QNAME, GetResSubCateFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryTestsResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCategoryTestsResponse")
    public JAXBElement<GetCategoryTestsResponse> createGetCategoryTestsResponse(GetCategoryTestsResponse value) {
        return new JAXBElement<GetCategoryTestsResponse>(_GetCategoryTestsResponse_QNAME, GetCategoryTestsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteDocInfo }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteDocInfo")
    public JAXBElement<DeleteDocInfo> createDeleteDocInfo(DeleteDocInfo value) {
        return new JAXBElement<DeleteDocInfo>(_DeleteDocInfo_QNAME, DeleteDocInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyCurve3DToResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "copyCurve3dToResponse")
    public JAXBElement<CopyCurve3DToResponse> createCopyCurve3DToResponse(CopyCurve3DToResponse value) {
        // The element is "copyCurve3dToResponse" with a lower-case "d", although the class is
        // CopyCurve3DToResponse. The mapping rests on the annotation and the QName, not on
        // anything derived from the class name.
        return new JAXBElement<CopyCurve3DToResponse>(_CopyCurve3DToResponse_QNAME, CopyCurve3DToResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellInfo1 }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getWellInfo1")
    public JAXBElement<GetWellInfo1> createGetWellInfo1(GetWellInfo1 value) {
        // The trailing "1" is part of both the class name and the element name, and it is matched
        // literally like the rest of the local part.
        return new JAXBElement<GetWellInfo1>(_GetWellInfo1_QNAME, GetWellInfo1.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryTestBatchResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCategoryTestBatchResponse")
    public JAXBElement<GetCategoryTestBatchResponse> createGetCategoryTestBatchResponse(GetCategoryTestBatchResponse value) {
        return new JAXBElement<GetCategoryTestBatchResponse>(_GetCategoryTestBatchResponse_QNAME, GetCategoryTestBatchResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateResFileResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "updateResFileResponse")
    public JAXBElement<UpdateResFileResponse> createUpdateResFileResponse(UpdateResFileResponse value) {
        return new JAXBElement<UpdateResFileResponse>(_UpdateResFileResponse_QNAME, UpdateResFileResponse.class, null, value);
    }

}
