package com.galnevan.riped.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

// Declares QName constants for web service message elements and factory methods
// that wrap each message object in a JAXBElement.
@XmlRegistry
public class ObjectFactory {

    private final static QName _ModifyAllWsAllowed_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyAllWsAllowed");
    /**
     * The local part spells "3d" in lowercase while the class name uses "3D". The element name on
     * the wire decides matching, so keep this spelling even though it differs from the Java name.
     */
    private final static QName _SaveCurve3DAsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "saveCurve3dAsResponse");
    /**
     * "Workspace" here has a lowercase s, while the constants at 21 and 23 use "WorkSpace". Each
     * spelling belongs to a different element, so they cannot be made uniform.
     */
    private final static QName _RenameWorkspaceResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameWorkspaceResponse");
    private final static QName _DeleteWellByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellByNameResponse");
    /**
     * This element uses an uppercase "2D", unlike the lowercase "2d" at 38. The two spellings are
     * not interchangeable when matching.
     */
    private final static QName _GetCurve2DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2DInfoResponse");
    private final static QName _CopyTableTo_QNAME = new QName("http://ws.riped.galnevan.com/", "copyTableTo");
    private final static QName _GetParaCardByName_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardByName");
    /**
     * The request element pairs with the "deleteWorkSpaceSetResponse" element declared at 265.
     * Both keep the capital S in "WorkSpace".
     */
    private final static QName _DeleteWorkSpaceSet_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWorkSpaceSet");
    private final static QName _AddGroupPermission_QNAME = new QName("http://ws.riped.galnevan.com/", "addGroupPermission");
    private final static QName _GetWorkSpaceByID_QNAME = new QName("http://ws.riped.galnevan.com/", "getWorkSpaceByID");
    private final static QName _UpdateGroup_QNAME = new QName("http://ws.riped.galnevan.com/", "updateGroup");
    private final static QName _AddDocInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "addDocInfo");
    private final static QName _GetResFilePath_QNAME = new QName("http://ws.riped.galnevan.com/", "getResFilePath");
    private final static QName _GetWellCoordinatesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellCoordinatesResponse");
    /**
     * The lowercase "to" at the end is part of the element name and of the class name CutWellto.
     * Keep it as it stands.
     */
    private final static QName _CutWellto_QNAME = new QName("http://ws.riped.galnevan.com/", "cutWellto");
    private final static QName _GetResSubFileCountResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubFileCountResponse");
    /**
     * The digit is part of the element name, so this element is distinct from any element named
     * without it.
     */
    private final static QName _GetWellInfo1Response_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellInfo1Response");
    private final static QName _AddWell_QNAME = new QName("http://ws.riped.galnevan.com/", "addWell");
    private final static QName _AddWorkspaceResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addWorkspaceResponse");
    private final static QName _GetLogsByOperationDate_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByOperationDate");
    private final static QName _RenameCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCategory");
    private final static QName _GetDocSizeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocSizeResponse");
    private final static QName _RenameCurveResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurveResponse");
    private final static QName _SetUserRankByID_QNAME = new QName("http://ws.riped.galnevan.com/", "setUserRankByID");
    /**
     * The local part uses a lowercase "2d" while the class is GetCurve2DSizeResponse. Marshalled
     * output must carry this exact spelling.
     */
    private final static QName _GetCurve2DSizeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2dSizeResponse");
    private final static QName _GetLogProjects_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogProjects");
    /**
     * This one keeps an uppercase "3D", unlike the lowercase "3d" at 15.
     */
    private final static QName _TruncateCurve3DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "truncateCurve3DResponse");
    private final static QName _GetGroupUserLinkByGroupIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupUserLinkByGroupIDResponse");
    private final static QName _GetResCategorySortFilePath_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCategorySortFilePath");
    /**
     * "Categorys" is the element name exactly as declared. A spelling change here would stop
     * matching the element.
     */
    private final static QName _GetSelectCategorys_QNAME = new QName("http://ws.riped.galnevan.com/", "getSelectCategorys");
    private final static QName _AddTableInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addTableInfoResponse");
    private final static QName _GetLogsByUserID_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByUserID");
    private final static QName _GetParaCardsInCate_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardsInCate");
    private final static QName _WriteParaCardBlob_QNAME = new QName("http://ws.riped.galnevan.com/", "writeParaCardBlob");
    private final static QName _AddResSubCateFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addResSubCateFileResponse");

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyAllWsAllowed")
    public JAXBElement<ModifyAllWsAllowed> createModifyAllWsAllowed(ModifyAllWsAllowed value) {
        // A null scope makes this a global element declaration, not one local to an enclosing
        // type. The declared type is the class literal. If a subclass instance is passed, JAXB
        // writes an xsi:type attribute so the reader can restore the runtime class. A null value
        // is accepted, and the resulting element reports isNil() as true. One immutable QName
        // instance is shared by every call, while each call returns a new wrapper.
        return new JAXBElement<ModifyAllWsAllowed>(_ModifyAllWsAllowed_QNAME, ModifyAllWsAllowed.class, null, value);
    }

    /**
     * The name keeps the lowercase "3d" to match the constant at 15. The class name is
     * SaveCurve3DAsResponse.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveCurve3dAsResponse")
    public JAXBElement<SaveCurve3DAsResponse> createSaveCurve3DAsResponse(SaveCurve3DAsResponse value) {
        return new JAXBElement<SaveCurve3DAsResponse>(_SaveCurve3DAsResponse_QNAME, SaveCurve3DAsResponse.class, null, value);
    }

    /**
     * "Workspace" with a lowercase s, matching the constant at 16.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameWorkspaceResponse")
    public JAXBElement<RenameWorkspaceResponse> createRenameWorkspaceResponse(RenameWorkspaceResponse value) {
        return new JAXBElement<RenameWorkspaceResponse>(_RenameWorkspaceResponse_QNAME, RenameWorkspaceResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellByNameResponse")
    public JAXBElement<DeleteWellByNameResponse> createDeleteWellByNameResponse(DeleteWellByNameResponse value) {
        return new JAXBElement<DeleteWellByNameResponse>(_DeleteWellByNameResponse_QNAME, DeleteWellByNameResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve2DInfoResponse")
    public JAXBElement<GetCurve2DInfoResponse> createGetCurve2DInfoResponse(GetCurve2DInfoResponse value) {
        return new JAXBElement<GetCurve2DInfoResponse>(_GetCurve2DInfoResponse_QNAME, GetCurve2DInfoResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyTableTo")
    public JAXBElement<CopyTableTo> createCopyTableTo(CopyTableTo value) {
        return new JAXBElement<CopyTableTo>(_CopyTableTo_QNAME, CopyTableTo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCardByName")
    public JAXBElement<GetParaCardByName> createGetParaCardByName(GetParaCardByName value) {
        return new JAXBElement<GetParaCardByName>(_GetParaCardByName_QNAME, GetParaCardByName.class, null, value);
    }

    /**
     * "WorkSpace" with a capital S, matching the constant at 21.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWorkSpaceSet")
    public JAXBElement<DeleteWorkSpaceSet> createDeleteWorkSpaceSet(DeleteWorkSpaceSet value) {
        return new JAXBElement<DeleteWorkSpaceSet>(_DeleteWorkSpaceSet_QNAME, DeleteWorkSpaceSet.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addGroupPermission")
    public JAXBElement<AddGroupPermission> createAddGroupPermission(AddGroupPermission value) {
        return new JAXBElement<AddGroupPermission>(_AddGroupPermission_QNAME, AddGroupPermission.class, null, value);
    }

    /**
     * "WorkSpace" with a capital S and "ID" in capitals, matching the constant at 23.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWorkSpaceByID")
    public JAXBElement<GetWorkSpaceByID> createGetWorkSpaceByID(GetWorkSpaceByID value) {
        return new JAXBElement<GetWorkSpaceByID>(_GetWorkSpaceByID_QNAME, GetWorkSpaceByID.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateGroup")
    public JAXBElement<UpdateGroup> createUpdateGroup(UpdateGroup value) {
        return new JAXBElement<UpdateGroup>(_UpdateGroup_QNAME, UpdateGroup.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addDocInfo")
    public JAXBElement<AddDocInfo> createAddDocInfo(AddDocInfo value) {
        return new JAXBElement<AddDocInfo>(_AddDocInfo_QNAME, AddDocInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResFilePath")
    public JAXBElement<GetResFilePath> createGetResFilePath(GetResFilePath value) {
        return new JAXBElement<GetResFilePath>(_GetResFilePath_QNAME, GetResFilePath.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellCoordinatesResponse")
    public JAXBElement<GetWellCoordinatesResponse> createGetWellCoordinatesResponse(GetWellCoordinatesResponse value) {
        return new JAXBElement<GetWellCoordinatesResponse>(_GetWellCoordinatesResponse_QNAME, GetWellCoordinatesResponse.class, null, value);
    }

    /**
     * The element name ends in a lowercase "to", the same as the constant at 28.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "cutWellto")
    public JAXBElement<CutWellto> createCutWellto(CutWellto value) {
        return new JAXBElement<CutWellto>(_CutWellto_QNAME, CutWellto.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubFileCountResponse")
    public JAXBElement<GetResSubFileCountResponse> createGetResSubFileCountResponse(GetResSubFileCountResponse value) {
        return new JAXBElement<GetResSubFileCountResponse>(_GetResSubFileCountResponse_QNAME, GetResSubFileCountResponse.class, null, value);
    }

    /**
     * The digit in "getWellInfo1Response" must appear in both the annotation and the constant.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellInfo1Response")
    public JAXBElement<GetWellInfo1Response> createGetWellInfo1Response(GetWellInfo1Response value) {
        return new JAXBElement<GetWellInfo1Response>(_GetWellInfo1Response_QNAME, GetWellInfo1Response.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addWell")
    public JAXBElement<AddWell> createAddWell(AddWell value) {
        return new JAXBElement<AddWell>(_AddWell_QNAME, AddWell.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addWorkspaceResponse")
    public JAXBElement<AddWorkspaceResponse> createAddWorkspaceResponse(AddWorkspaceResponse value) {
        return new JAXBElement<AddWorkspaceResponse>(_AddWorkspaceResponse_QNAME, AddWorkspaceResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByOperationDate")
    public JAXBElement<GetLogsByOperationDate> createGetLogsByOperationDate(GetLogsByOperationDate value) {
        return new JAXBElement<GetLogsByOperationDate>(_GetLogsByOperationDate_QNAME, GetLogsByOperationDate.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCategory")
    public JAXBElement<RenameCategory> createRenameCategory(RenameCategory value) {
        return new JAXBElement<RenameCategory>(_RenameCategory_QNAME, RenameCategory.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDocSizeResponse")
    public JAXBElement<GetDocSizeResponse> createGetDocSizeResponse(GetDocSizeResponse value) {
        return new JAXBElement<GetDocSizeResponse>(_GetDocSizeResponse_QNAME, GetDocSizeResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurveResponse")
    public JAXBElement<RenameCurveResponse> createRenameCurveResponse(RenameCurveResponse value) {
        return new JAXBElement<RenameCurveResponse>(_RenameCurveResponse_QNAME, RenameCurveResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "setUserRankByID")
    public JAXBElement<SetUserRankByID> createSetUserRankByID(SetUserRankByID value) {
        return new JAXBElement<SetUserRankByID>(_SetUserRankByID_QNAME, SetUserRankByID.class, null, value);
    }

    /**
     * The name keeps the lowercase "2d" to match the constant at 38. Every other part of the name
     * follows the class.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve2dSizeResponse")
    public JAXBElement<GetCurve2DSizeResponse> createGetCurve2DSizeResponse(GetCurve2DSizeResponse value) {
        return new JAXBElement<GetCurve2DSizeResponse>(_GetCurve2DSizeResponse_QNAME, GetCurve2DSizeResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogProjects")
    public JAXBElement<GetLogProjects> createGetLogProjects(GetLogProjects value) {
        return new JAXBElement<GetLogProjects>(_GetLogProjects_QNAME, GetLogProjects.class, null, value);
    }

    /**
     * The name keeps an uppercase "3D", matching the constant at 40.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "truncateCurve3DResponse")
    public JAXBElement<TruncateCurve3DResponse> createTruncateCurve3DResponse(TruncateCurve3DResponse value) {
        return new JAXBElement<TruncateCurve3DResponse>(_TruncateCurve3DResponse_QNAME, TruncateCurve3DResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroupUserLinkByGroupIDResponse")
    public JAXBElement<GetGroupUserLinkByGroupIDResponse> createGetGroupUserLinkByGroupIDResponse(GetGroupUserLinkByGroupIDResponse value) {
        return new JAXBElement<GetGroupUserLinkByGroupIDResponse>(_GetGroupUserLinkByGroupIDResponse_QNAME, GetGroupUserLinkByGroupIDResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCategorySortFilePath")
    public JAXBElement<GetResCategorySortFilePath> createGetResCategorySortFilePath(GetResCategorySortFilePath value) {
        return new JAXBElement<GetResCategorySortFilePath>(_GetResCategorySortFilePath_QNAME, GetResCategorySortFilePath.class, null, value);
    }

    /**
     * "Categorys" must be spelled the same here and in the constant at 43.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getSelectCategorys")
    public JAXBElement<GetSelectCategorys> createGetSelectCategorys(GetSelectCategorys value) {
        return new JAXBElement<GetSelectCategorys>(_GetSelectCategorys_QNAME, GetSelectCategorys.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addTableInfoResponse")
    public JAXBElement<AddTableInfoResponse> createAddTableInfoResponse(AddTableInfoResponse value) {
        return new JAXBElement<AddTableInfoResponse>(_AddTableInfoResponse_QNAME, AddTableInfoResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByUserID")
    public JAXBElement<GetLogsByUserID> createGetLogsByUserID(GetLogsByUserID value) {
        return new JAXBElement<GetLogsByUserID>(_GetLogsByUserID_QNAME, GetLogsByUserID.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCardsInCate")
    public JAXBElement<GetParaCardsInCate> createGetParaCardsInCate(GetParaCardsInCate value) {
        return new JAXBElement<GetParaCardsInCate>(_GetParaCardsInCate_QNAME, GetParaCardsInCate.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeParaCardBlob")
    public JAXBElement<WriteParaCardBlob> createWriteParaCardBlob(WriteParaCardBlob value) {
        return new JAXBElement<WriteParaCardBlob>(_WriteParaCardBlob_QNAME, WriteParaCardBlob.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addResSubCateFileResponse")
    public JAXBElement<AddResSubCateFileResponse> createAddResSubCateFileResponse(AddResSubCateFileResponse value) {
        return new JAXBElement<AddResSubCateFileResponse>(_AddResSubCateFileResponse_QNAME, AddResSubCateFileResponse.class, null, value);
    }

    /**
     * The element name carries "1D" and the digit 2 in that exact order and case.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve1DInfoList2Response")
    public JAXBElement<GetCurve1DInfoList2Response> createGetCurve1DInfoList2Response(GetCurve1DInfoList2Response value) {
        return new JAXBElement<GetCurve1DInfoList2Response>(_GetCurve1DInfoList2Response_QNAME, GetCurve1DInfoList2Response.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTblTemptStructResponse")
    public JAXBElement<GetTblTemptStructResponse> createGetTblTemptStructResponse(GetTblTemptStructResponse value) {
        return new JAXBElement<GetTblTemptStructResponse>(_GetTblTemptStructResponse_QNAME, GetTblTemptStructResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addParaCardResponse")
    public JAXBElement<AddParaCardResponse> createAddParaCardResponse(AddParaCardResponse value) {
        return new JAXBElement<AddParaCardResponse>(_AddParaCardResponse_QNAME, AddParaCardResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteTablesResponse")
    public JAXBElement<DeleteTablesResponse> createDeleteTablesResponse(DeleteTablesResponse value) {
        return new JAXBElement<DeleteTablesResponse>(_DeleteTablesResponse_QNAME, DeleteTablesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateTableInfo")
    public JAXBElement<UpdateTableInfo> createUpdateTableInfo(UpdateTableInfo value) {
        return new JAXBElement<UpdateTableInfo>(_UpdateTableInfo_QNAME, UpdateTableInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "logoutResponse")
    public JAXBElement<LogoutResponse> createLogoutResponse(LogoutResponse value) {
        return new JAXBElement<LogoutResponse>(_LogoutResponse_QNAME, LogoutResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameResFileResponse")
    public JAXBElement<RenameResFileResponse> createRenameResFileResponse(RenameResFileResponse value) {
        return new JAXBElement<RenameResFileResponse>(_RenameResFileResponse_QNAME, RenameResFileResponse.class, null, value);
    }

    /**
     * The element name uses a lowercase "2d" while the class is CopyCurve2DToResponse. Only the
     * element name has to match what the service sends.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyCurve2dToResponse")
    public JAXBElement<CopyCurve2DToResponse> createCopyCurve2DToResponse(CopyCurve2DToResponse value) {
        return new JAXBElement<CopyCurve2DToResponse>(_CopyCurve2DToResponse_QNAME, CopyCurve2DToResponse.class, null, value);
    }

    /**
     * This is the response element for the request declared at 85, with the same "WorkSpace"
     * casing.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWorkSpaceSetResponse")
    public JAXBElement<DeleteWorkSpaceSetResponse> createDeleteWorkSpaceSetResponse(DeleteWorkSpaceSetResponse value) {
        return new JAXBElement<DeleteWorkSpaceSetResponse>(_DeleteWorkSpaceSetResponse_QNAME, DeleteWorkSpaceSetResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateTableInfoResponse")
    public JAXBElement<UpdateTableInfoResponse> createUpdateTableInfoResponse(UpdateTableInfoResponse value) {
        return new JAXBElement<UpdateTableInfoResponse>(_UpdateTableInfoResponse_QNAME, UpdateTableInfoResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameParaCardResponse")
    public JAXBElement<RenameParaCardResponse> createRenameParaCardResponse(RenameParaCardResponse value) {
        return new JAXBElement<RenameParaCardResponse>(_RenameParaCardResponse_QNAME, RenameParaCardResponse.class, null, value);
    }

    /**
     * "Categorys" and "ID" are spelled exactly as the element is declared. A renamed element would
     * stop matching.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategorysByWellID")
    public JAXBElement<GetCategorysByWellID> createGetCategorysByWellID(GetCategorysByWellID value) {
        return new JAXBElement<GetCategorysByWellID>(_GetCategorysByWellID_QNAME, GetCategorysByWellID.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteDocs")
    public JAXBElement<DeleteDocs> createDeleteDocs(DeleteDocs value) {
        return new JAXBElement<DeleteDocs>(_DeleteDocs_QNAME, DeleteDocs.class, null, value);
    }
}
