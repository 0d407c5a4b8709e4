package com.galnevan.riped.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    /**
     * Each QName pairs the shared namespace URI with one element's local name. Both parts are
     * compared character for character, including the trailing slash of the URI. Each constant
     * must equal the namespace and name on the annotation of the factory method that passes it:
     * the annotation drives unmarshalling, and the constant is the name the created element
     * carries when marshalled. QName is immutable, so one static instance serves every call and
     * every thread.
     */
    private static final QName _GetCategoryNameIDByWellID_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryNameIDByWellID");
    private static final QName _GetDocInfoListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocInfoListResponse");
    private static final QName _GetParaCardsInCateResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardsInCateResponse");
    private static final QName _GetLogsByOperationPara_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByOperationPara");
    private static final QName _UpdateWorkspaceResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateWorkspaceResponse");
    /**
     * Requests and responses are separate elements with separate entries. For example, copyDocTo
     * and copyDocToResponse each need their own constant and factory method. Removing one side
     * breaks only that direction of the exchange.
     */
    private static final QName _CopyDocToResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "copyDocToResponse");
    private static final QName _DeleteLogByTimeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteLogByTimeResponse");
    private static final QName _GetResCategoryPath_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCategoryPath");
    private static final QName _GetLogsByOperationParaResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByOperationParaResponse");
    private static final QName _UpdateDqTestClient_QNAME = new QName("http://ws.riped.galnevan.com/", "updateDqTestClient");
    private static final QName _GetResSubCategoryCountResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCategoryCountResponse");
    private static final QName _GetWellCoordinates_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellCoordinates");
    private static final QName _GetDocInfoList2_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocInfoList2");
    private static final QName _AddCurve3DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "addCurve3DInfo");
    private static final QName _AddTableInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "addTableInfo");
    private static final QName _ModifyWsAllowedResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyWsAllowedResponse");
    /**
     * Local names such as deleteCategorys, deletePriviligesResponse and getPriviliges are matched
     * exactly as spelled. Changing their spelling here, in a constant or in an annotation, makes
     * the element unrecognised by the other side.
     */
    private static final QName _DeleteCategorys_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCategorys");
    private static final QName _AddCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addCategoryResponse");
    private static final QName _GetLikelyExtCategorys_QNAME = new QName("http://ws.riped.galnevan.com/", "getLikelyExtCategorys");
    private static final QName _DeletePriviligesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deletePriviligesResponse");
    private static final QName _ReadCurve1DDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve1dDataResponse");
    private static final QName _GetLogsByOperationTypeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByOperationTypeResponse");
    /**
     * Unlike its neighbours, this local name starts with an uppercase letter. QName comparison is
     * case-sensitive, so lowering the first letter would stop incoming GetUsersByGroupId elements
     * from matching this entry.
     */
    private static final QName _GetUsersByGroupId_QNAME = new QName("http://ws.riped.galnevan.com/", "GetUsersByGroupId");
    private static final QName _DeleteCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCategoryResponse");
    private static final QName _UpdatePriviligesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updatePriviligesResponse");
    private static final QName _DeleteGroups_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroups");
    private static final QName _ModifyWellAllowedResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyWellAllowedResponse");
    private static final QName _CopyDocTo_QNAME = new QName("http://ws.riped.galnevan.com/", "copyDocTo");
    private static final QName _GetResCateCountResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCateCountResponse");
    private static final QName _UpdateResSubFile_QNAME = new QName("http://ws.riped.galnevan.com/", "updateResSubFile");
    private static final QName _GetWellInfo2List_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellInfo2List");
    private static final QName _CreateSpecificTableByTemplateNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "createSpecificTableByTemplateNameResponse");
    private static final QName _SaveDocAs_QNAME = new QName("http://ws.riped.galnevan.com/", "saveDocAs");
    private static final QName _GetPriviliges_QNAME = new QName("http://ws.riped.galnevan.com/", "getPriviliges");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryNameIDByWellID }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategoryNameIDByWellID")
    public JAXBElement<GetCategoryNameIDByWellID> createGetCategoryNameIDByWellID(GetCategoryNameIDByWellID value) {
        // A null scope argument gives the element global scope, matching a top-level element
        // declaration rather than one local to a type. The class argument fixes the declared type,
        // so marshalling a subclass instance adds an xsi:type attribute. A null value is accepted,
        // and the resulting element reports isNil() as true.
        return new JAXBElement<GetCategoryNameIDByWellID>(_GetCategoryNameIDByWellID_QNAME, GetCategoryNameIDByWellID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDocInfoListResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDocInfoListResponse")
    public JAXBElement<GetDocInfoListResponse> createGetDocInfoListResponse(GetDocInfoListResponse value) {
        // As with every method here, the method only wraps the given value and adds no checks. The
        // element name comes from the constant, not from the value. The same value object may
        // therefore be wrapped under a different element by calling another factory method.
        return new JAXBElement<GetDocInfoListResponse>(_GetDocInfoListResponse_QNAME, GetDocInfoListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetParaCardsInCateResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCardsInCateResponse")
    public JAXBElement<GetParaCardsInCateResponse> createGetParaCardsInCateResponse(GetParaCardsInCateResponse value) {
        return new JAXBElement<GetParaCardsInCateResponse>(_GetParaCardsInCateResponse_QNAME, GetParaCardsInCateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByOperationPara }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByOperationPara")
    public JAXBElement<GetLogsByOperationPara> createGetLogsByOperationPara(GetLogsByOperationPara value) {
        return new JAXBElement<GetLogsByOperationPara>(_GetLogsByOperationPara_QNAME, GetLogsByOperationPara.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWorkspaceResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateWorkspaceResponse")
    public JAXBElement<UpdateWorkspaceResponse> createUpdateWorkspaceResponse(UpdateWorkspaceResponse value) {
        return new JAXBElement<UpdateWorkspaceResponse>(_UpdateWorkspaceResponse_QNAME, UpdateWorkspaceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyDocToResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyDocToResponse")
    public JAXBElement<CopyDocToResponse> createCopyDocToResponse(CopyDocToResponse value) {
        return new JAXBElement<CopyDocToResponse>(_CopyDocToResponse_QNAME, CopyDocToResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteLogByTimeResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteLogByTimeResponse")
    public JAXBElement<DeleteLogByTimeResponse> createDeleteLogByTimeResponse(DeleteLogByTimeResponse value) {
        return new JAXBElement<DeleteLogByTimeResponse>(_DeleteLogByTimeResponse_QNAME, DeleteLogByTimeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCategoryPath }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCategoryPath")
    public JAXBElement<GetResCategoryPath> createGetResCategoryPath(GetResCategoryPath value) {
        return new JAXBElement<GetResCategoryPath>(_GetResCategoryPath_QNAME, GetResCategoryPath.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByOperationParaResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByOperationParaResponse")
    public JAXBElement<GetLogsByOperationParaResponse> createGetLogsByOperationParaResponse(GetLogsByOperationParaResponse value) {
        return new JAXBElement<GetLogsByOperationParaResponse>(_GetLogsByOperationParaResponse_QNAME, GetLogsByOperationParaResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDqTestClient }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateDqTestClient")
    public JAXBElement<UpdateDqTestClient> createUpdateDqTestClient(UpdateDqTestClient value) {
        return new JAXBElement<UpdateDqTestClient>(_UpdateDqTestClient_QNAME, UpdateDqTestClient.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCategoryCountResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCategoryCountResponse")
    public JAXBElement<GetResSubCategoryCountResponse> createGetResSubCategoryCountResponse(GetResSubCategoryCountResponse value) {
        return new JAXBElement<GetResSubCategoryCountResponse>(_GetResSubCategoryCountResponse_QNAME, GetResSubCategoryCountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellCoordinates }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellCoordinates")
    public JAXBElement<GetWellCoordinates> createGetWellCoordinates(GetWellCoordinates value) {
        return new JAXBElement<GetWellCoordinates>(_GetWellCoordinates_QNAME, GetWellCoordinates.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDocInfoList2 }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDocInfoList2")
    public JAXBElement<GetDocInfoList2> createGetDocInfoList2(GetDocInfoList2 value) {
        // The space before .class is legal Java and has no effect on the class literal.
        return new JAXBElement<GetDocInfoList2>(_GetDocInfoList2_QNAME, GetDocInfoList2 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddCurve3DInfo }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addCurve3DInfo")
    public JAXBElement<AddCurve3DInfo> createAddCurve3DInfo(AddCurve3DInfo value) {
        return new JAXBElement<AddCurve3DInfo>(_AddCurve3DInfo_QNAME, AddCurve3DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddTableInfo }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addTableInfo")
    public JAXBElement<AddTableInfo> createAddTableInfo(AddTableInfo value) {
        return new JAXBElement<AddTableInfo>(_AddTableInfo_QNAME, AddTableInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyWsAllowedResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyWsAllowedResponse")
    public JAXBElement<ModifyWsAllowedResponse> createModifyWsAllowedResponse(ModifyWsAllowedResponse value) {
        return new JAXBElement<ModifyWsAllowedResponse>(_ModifyWsAllowedResponse_QNAME, ModifyWsAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCategorys }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCategorys")
    public JAXBElement<DeleteCategorys> createDeleteCategorys(DeleteCategorys value) {
        return new JAXBElement<DeleteCategorys>(_DeleteCategorys_QNAME, DeleteCategorys.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddCategoryResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addCategoryResponse")
    public JAXBElement<AddCategoryResponse> createAddCategoryResponse(AddCategoryResponse value) {
        return new JAXBElement<AddCategoryResponse>(_AddCategoryResponse_QNAME, AddCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLikelyExtCategorys }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLikelyExtCategorys")
    public JAXBElement<GetLikelyExtCategorys> createGetLikelyExtCategorys(GetLikelyExtCategorys value) {
        return new JAXBElement<GetLikelyExtCategorys>(_GetLikelyExtCategorys_QNAME, GetLikelyExtCategorys.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeletePriviligesResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deletePriviligesResponse")
    public JAXBElement<DeletePriviligesResponse> createDeletePriviligesResponse(DeletePriviligesResponse value) {
        return new JAXBElement<DeletePriviligesResponse>(_DeletePriviligesResponse_QNAME, DeletePriviligesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve1DDataResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve1dDataResponse")
    public JAXBElement<ReadCurve1DDataResponse> createReadCurve1DDataResponse(ReadCurve1DDataResponse value) {
        // The annotation name keeps the lowercase "1d" of the constant it passes. If only one of
        // the two is changed, marshalling and unmarshalling of this element stop agreeing on its
        // name.
        return new JAXBElement<ReadCurve1DDataResponse>(_ReadCurve1DDataResponse_QNAME, ReadCurve1DDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByOperationTypeResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByOperationTypeResponse")
    public JAXBElement<GetLogsByOperationTypeResponse> createGetLogsByOperationTypeResponse(GetLogsByOperationTypeResponse value) {
        return new JAXBElement<GetLogsByOperationTypeResponse>(_GetLogsByOperationTypeResponse_QNAME, GetLogsByOperationTypeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUsersByGroupId }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "GetUsersByGroupId")
    public JAXBElement<GetUsersByGroupId> createGetUsersByGroupId(GetUsersByGroupId value) {
        // The annotation name keeps the uppercase first letter of _GetUsersByGroupId_QNAME. Both
        // must change together or not at all.
        return new JAXBElement<GetUsersByGroupId>(_GetUsersByGroupId_QNAME, GetUsersByGroupId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCategoryResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCategoryResponse")
    public JAXBElement<DeleteCategoryResponse> createDeleteCategoryResponse(DeleteCategoryResponse value) {
        return new JAXBElement<DeleteCategoryResponse>(_DeleteCategoryResponse_QNAME, DeleteCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePriviligesResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updatePriviligesResponse")
    public JAXBElement<UpdatePriviligesResponse> createUpdatePriviligesResponse(UpdatePriviligesResponse value) {
        return new JAXBElement<UpdatePriviligesResponse>(_UpdatePriviligesResponse_QNAME, UpdatePriviligesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroups }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroups")
    public JAXBElement<DeleteGroups> createDeleteGroups(DeleteGroups value) {
        return new JAXBElement<DeleteGroups>(_DeleteGroups_QNAME, DeleteGroups.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyWellAllowedResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyWellAllowedResponse")
    public JAXBElement<ModifyWellAllowedResponse> createModifyWellAllowedResponse(ModifyWellAllowedResponse value) {
        return new JAXBElement<ModifyWellAllowedResponse>(_ModifyWellAllowedResponse_QNAME, ModifyWellAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyDocTo }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyDocTo")
    public JAXBElement<CopyDocTo> createCopyDocTo(CopyDocTo value) {
        return new JAXBElement<CopyDocTo>(_CopyDocTo_QNAME, CopyDocTo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCateCountResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateCountResponse")
    public JAXBElement<GetResCateCountResponse> createGetResCateCountResponse(GetResCateCountResponse value) {
        return new JAXBElement<GetResCateCountResponse>(_GetResCateCountResponse_QNAME, GetResCateCountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateResSubFile }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateResSubFile")
    public JAXBElement<UpdateResSubFile> createUpdateResSubFile(UpdateResSubFile value) {
        return new JAXBElement<UpdateResSubFile>(_UpdateResSubFile_QNAME, UpdateResSubFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellInfo2List }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellInfo2List")
    public JAXBElement<GetWellInfo2List> createGetWellInfo2List(GetWellInfo2List value) {
        return new JAXBElement<GetWellInfo2List>(_GetWellInfo2List_QNAME, GetWellInfo2List.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateSpecificTableByTemplateNameResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "createSpecificTableByTemplateNameResponse")
    public JAXBElement<CreateSpecificTableByTemplateNameResponse> createCreateSpecificTableByTemplateNameResponse(CreateSpecificTableByTemplateNameResponse value) {
        // Factory method names are "create" followed by the value class name, which is why this
        // one reads createCreate. Renaming it breaks callers but not the XML mapping, which
        // depends only on the annotation and the constant.
        return new JAXBElement<CreateSpecificTableByTemplateNameResponse>(_CreateSpecificTableByTemplateNameResponse_QNAME, CreateSpecificTableByTemplateNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveDocAs }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveDocAs")
    public JAXBElement<SaveDocAs> createSaveDocAs(SaveDocAs value) {
        return new JAXBElement<SaveDocAs>(_SaveDocAs_QNAME, SaveDocAs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPriviliges }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getPriviliges")
    public JAXBElement<GetPriviliges> createGetPriviliges(GetPriviliges value) {
        return new JAXBElement<GetPriviliges>(_GetPriviliges_QNAME, GetPriviliges.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadWsAllowedResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readWsAllowedResponse")
    public JAXBElement<ReadWsAllowedResponse> createReadWsAllowedResponse(ReadWsAllowedResponse value) {
        // Like the others, this method passes the constant whose local name equals the
        // annotation's name, here readWsAllowedResponse. Both must stay identical for marshalled
        // output to round-trip through unmarshalling.
        return new JAXBElement<ReadWsAllowedResponse>(_ReadWsAllowedResponse_QNAME, ReadWsAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteDocDataResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeDocDataResponse")
    public JAXBElement<WriteDocDataResponse> createWriteDocDataResponse(WriteDocDataResponse value) {
        return new JAXBElement<WriteDocDataResponse>(_WriteDocDataResponse_QNAME, WriteDocDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableInfoList }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableInfoList")
    public JAXBElement<GetTableInfoList> createGetTableInfoList(GetTableInfoList value) {
        return new JAXBElement<GetTableInfoList>(_GetTableInfoList_QNAME, GetTableInfoList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCateCount }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateCount")
    public JAXBElement<GetResCateCount> createGetResCateCount(GetResCateCount value) {
        return new JAXBElement<GetResCateCount>(_GetResCateCount_QNAME, GetResCateCount.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellCountByWorkspace }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellCountByWorkspace")
    public JAXBElement<GetWellCountByWorkspace> createGetWellCountByWorkspace(GetWellCountByWorkspace value) {
        return new JAXBElement<GetWellCountByWorkspace>(_GetWellCountByWorkspace_QNAME, GetWellCountByWorkspace.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateLogProjects }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateLogProjects")
    public JAXBElement<UpdateLogProjects> createUpdateLogProjects(UpdateLogProjects value) {
        return new JAXBElement<UpdateLogProjects>(_UpdateLogProjects_QNAME, UpdateLogProjects.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddWellResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addWellResponse")
    public JAXBElement<AddWellResponse> createAddWellResponse(AddWellResponse value) {
        return new JAXBElement<AddWellResponse>(_AddWellResponse_QNAME, AddWellResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogProjectsResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogProjectsResponse")
    public JAXBElement<GetLogProjectsResponse> createGetLogProjectsResponse(GetLogProjectsResponse value) {
        return new JAXBElement<GetLogProjectsResponse>(_GetLogProjectsResponse_QNAME, GetLogProjectsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfoList2 }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve3DInfoList2")
    public JAXBElement<GetCurve3DInfoList2> createGetCurve3DInfoList2(GetCurve3DInfoList2 value) {
        // The space before .class is legal Java and leaves the class literal unchanged.
        return new JAXBElement<GetCurve3DInfoList2>(_GetCurve3DInfoList2_QNAME, GetCurve3DInfoList2 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddResCateFile }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addResCateFile")
    public JAXBElement<AddResCateFile> createAddResCateFile(AddResCateFile value) {
        return new JAXBElement<AddResCateFile>(_AddResCateFile_QNAME, AddResCateFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupPermissionByGroupIDResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupPermissionByGroupIDResponse")
    public JAXBElement<DeleteGroupPermissionByGroupIDResponse> createDeleteGroupPermissionByGroupIDResponse(DeleteGroupPermissionByGroupIDResponse value) {
        return new JAXBElement<DeleteGroupPermissionByGroupIDResponse>(_DeleteGroupPermissionByGroupIDResponse_QNAME, DeleteGroupPermissionByGroupIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve3Ds }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve3Ds")
    public JAXBElement<DeleteCurve3Ds> createDeleteCurve3Ds(DeleteCurve3Ds value) {
        return new JAXBElement<DeleteCurve3Ds>(_DeleteCurve3Ds_QNAME, DeleteCurve3Ds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadTableDataResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readTableDataResponse")
    public JAXBElement<ReadTableDataResponse> createReadTableDataResponse(ReadTableDataResponse value) {
        // The pattern ends here. Adding a new element takes three matching parts: a QName
        // constant, a factory method whose @XmlElementDecl names the same namespace and local
        // name, and the value class it wraps.
        return new JAXBElement<ReadTableDataResponse>(_ReadTableDataResponse_QNAME, ReadTableDataResponse.class, null, value);
    }

}
