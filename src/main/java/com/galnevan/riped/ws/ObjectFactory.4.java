package com.galnevan.riped.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Holds factory methods that wrap response and request objects in JAXBElement instances,
 * each tied to a QName of the service namespace.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ReadParaCardBlobResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readParaCardBlobResponse");

    /**
     * This is a request element ("deleteWell"). Its reply has its own element and wrapper type, so
     * adding or renaming one side doesn't change the other.
     */
    private final static QName _DeleteWell_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWell");

    /**
     * This name uses an uppercase "3D" while the QName two lines below uses "3d". Casing follows
     * each element name one by one, so don't make it uniform across the file.
     */
    private final static QName _WriteCurve3DDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve3DDataResponse");

    private final static QName _GetUsersInSameGroup_QNAME = new QName("http://ws.riped.galnevan.com/", "getUsersInSameGroup");

    /**
     * The local part "saveCurve2dAsResponse" has a lowercase "d" while the class is
     * SaveCurve2DAsResponse. QName matching is case-sensitive, so the string must stay as written.
     * Changing it to follow the Java name would make this factory stop matching that element.
     */
    private final static QName _SaveCurve2DAsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "saveCurve2dAsResponse");

    private final static QName _AddResSubCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addResSubCategoryResponse");

    /**
     * The QName local part and the annotation name on the factory method must name the same
     * element. When adding an element, add both together and keep them identical.
     */
    private final static QName _GetAllWorkspacesByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getAllWorkspacesByNameResponse");

    /**
     * Same rule as the other lowercase-"d" names: "writeCurve3dDepthResponse" must keep its casing
     * even though WriteCurve3DDataResponse above uses "3D".
     */
    private final static QName _WriteCurve3DDepthResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve3dDepthResponse");

    private final static QName _AddCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "addCategory");

    private final static QName _SaveDocAsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "saveDocAsResponse");

    private final static QName _ModifyAllFieldsAllowed_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyAllFieldsAllowed");

    private final static QName _GetResFileSortFilePath_QNAME = new QName("http://ws.riped.galnevan.com/", "getResFileSortFilePath");

    private final static QName _SetUserRankByIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "setUserRankByIDResponse");

    private final static QName _DeleteParaCard_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteParaCard");

    private final static QName _DeleteWellsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellsResponse");

    private final static QName _GetAllWorkspacesInOrder_QNAME = new QName("http://ws.riped.galnevan.com/", "getAllWorkspacesInOrder");

    private final static QName _RenameCurves3D_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurves3D");

    private final static QName _DeleteResSubFile_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteResSubFile");

    private final static QName _GetResSubFileCount_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubFileCount");

    /**
     * "getCategorysPartByWellID" is kept with its spelling because it is the element's exact local
     * name. Correcting the spelling would break the match.
     */
    private final static QName _GetCategorysPartByWellID_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategorysPartByWellID");

    /**
     * The trailing "2" is part of the element's local name. It must be copied exactly, like every
     * other name here.
     */
    private final static QName _GetCurve2DInfoList2_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2DInfoList2");

    private final static QName _GetDocInfoList2Response_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocInfoList2Response");

    private final static QName _DeleteGroupUserLinkByGroupIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroupUserLinkByGroupIDResponse");

    /**
     * The element is "writeCurve1dData" with a lowercase "d", and the class is WriteCurve1DData.
     * Keep the string exactly as it is, because the element name is compared character for
     * character.
     */
    private final static QName _WriteCurve1DData_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve1dData");

    private final static QName _GetLoggingInfoListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLoggingInfoListResponse");

    private final static QName _DeleteCurve3DsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve3DsResponse");

    private final static QName _ReadTableData_QNAME = new QName("http://ws.riped.galnevan.com/", "readTableData");

    private final static QName _GetParaCardsType_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardsType");

    private final static QName _GetLikelyExtCategoryCount_QNAME = new QName("http://ws.riped.galnevan.com/", "getLikelyExtCategoryCount");

    private final static QName _ReadCurve3DDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve3DDataResponse");

    /**
     * "writeCurve2dBodyDataResponse" keeps its lowercase "d". Making it match the "2D" in the
     * class name would give a different element name.
     */
    private final static QName _WriteCurve2DBodyDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve2dBodyDataResponse");

    private final static QName _WriteTableDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeTableDataResponse");

    private final static QName _ReadCurve3DDataInDepthResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve3DDataInDepthResponse");

    /**
     * Create an instance of {@link ReadParaCardBlobResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readParaCardBlobResponse")
    public JAXBElement<ReadParaCardBlobResponse> createReadParaCardBlobResponse(ReadParaCardBlobResponse value) {
        // A null scope makes this a global element declaration rather than one local to an
        // enclosing type. A null value still produces a JAXBElement, and JAXBElement.isNil() then
        // reports true.
        return new JAXBElement<ReadParaCardBlobResponse>(_ReadParaCardBlobResponse_QNAME, ReadParaCardBlobResponse.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteWell }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWell")
    public JAXBElement<DeleteWell> createDeleteWell(DeleteWell value) {
        // The declared type is fixed to DeleteWell.class. If the value is a subclass, JAXB
        // marshals it with an xsi:type attribute instead of the plain element.
        return new JAXBElement<DeleteWell>(_DeleteWell_QNAME, DeleteWell.class, null, value);
    }

    /**
     * Create an instance of {@link WriteCurve3DDataResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve3DDataResponse")
    public JAXBElement<WriteCurve3DDataResponse> createWriteCurve3DDataResponse(WriteCurve3DDataResponse value) {
        return new JAXBElement<WriteCurve3DDataResponse>(_WriteCurve3DDataResponse_QNAME, WriteCurve3DDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetUsersInSameGroup }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getUsersInSameGroup")
    public JAXBElement<GetUsersInSameGroup> createGetUsersInSameGroup(GetUsersInSameGroup value) {
        return new JAXBElement<GetUsersInSameGroup>(_GetUsersInSameGroup_QNAME, GetUsersInSameGroup.class, null, value);
    }

    /**
     * Create an instance of {@link SaveCurve2DAsResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveCurve2dAsResponse")
    public JAXBElement<SaveCurve2DAsResponse> createSaveCurve2DAsResponse(SaveCurve2DAsResponse value) {
        return new JAXBElement<SaveCurve2DAsResponse>(_SaveCurve2DAsResponse_QNAME, SaveCurve2DAsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link AddResSubCategoryResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addResSubCategoryResponse")
    public JAXBElement<AddResSubCategoryResponse> createAddResSubCategoryResponse(AddResSubCategoryResponse value) {
        return new JAXBElement<AddResSubCategoryResponse>(_AddResSubCategoryResponse_QNAME, AddResSubCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetAllWorkspacesByNameResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getAllWorkspacesByNameResponse")
    public JAXBElement<GetAllWorkspacesByNameResponse> createGetAllWorkspacesByNameResponse(GetAllWorkspacesByNameResponse value) {
        return new JAXBElement<GetAllWorkspacesByNameResponse>(_GetAllWorkspacesByNameResponse_QNAME, GetAllWorkspacesByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link WriteCurve3DDepthResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve3dDepthResponse")
    public JAXBElement<WriteCurve3DDepthResponse> createWriteCurve3DDepthResponse(WriteCurve3DDepthResponse value) {
        return new JAXBElement<WriteCurve3DDepthResponse>(_WriteCurve3DDepthResponse_QNAME, WriteCurve3DDepthResponse.class, null, value);
    }

    /**
     * Create an instance of {@link AddCategory }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addCategory")
    public JAXBElement<AddCategory> createAddCategory(AddCategory value) {
        return new JAXBElement<AddCategory>(_AddCategory_QNAME, AddCategory.class, null, value);
    }

    /**
     * Create an instance of {@link SaveDocAsResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveDocAsResponse")
    public JAXBElement<SaveDocAsResponse> createSaveDocAsResponse(SaveDocAsResponse value) {
        return new JAXBElement<SaveDocAsResponse>(_SaveDocAsResponse_QNAME, SaveDocAsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link ModifyAllFieldsAllowed }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyAllFieldsAllowed")
    public JAXBElement<ModifyAllFieldsAllowed> createModifyAllFieldsAllowed(ModifyAllFieldsAllowed value) {
        return new JAXBElement<ModifyAllFieldsAllowed>(_ModifyAllFieldsAllowed_QNAME, ModifyAllFieldsAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link GetResFileSortFilePath }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResFileSortFilePath")
    public JAXBElement<GetResFileSortFilePath> createGetResFileSortFilePath(GetResFileSortFilePath value) {
        return new JAXBElement<GetResFileSortFilePath>(_GetResFileSortFilePath_QNAME, GetResFileSortFilePath.class, null, value);
    }

    /**
     * Create an instance of {@link SetUserRankByIDResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "setUserRankByIDResponse")
    public JAXBElement<SetUserRankByIDResponse> createSetUserRankByIDResponse(SetUserRankByIDResponse value) {
        return new JAXBElement<SetUserRankByIDResponse>(_SetUserRankByIDResponse_QNAME, SetUserRankByIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteParaCard }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteParaCard")
    public JAXBElement<DeleteParaCard> createDeleteParaCard(DeleteParaCard value) {
        return new JAXBElement<DeleteParaCard>(_DeleteParaCard_QNAME, DeleteParaCard.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteWellsResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellsResponse")
    public JAXBElement<DeleteWellsResponse> createDeleteWellsResponse(DeleteWellsResponse value) {
        return new JAXBElement<DeleteWellsResponse>(_DeleteWellsResponse_QNAME, DeleteWellsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetAllWorkspacesInOrder }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getAllWorkspacesInOrder")
    public JAXBElement<GetAllWorkspacesInOrder> createGetAllWorkspacesInOrder(GetAllWorkspacesInOrder value) {
        return new JAXBElement<GetAllWorkspacesInOrder>(_GetAllWorkspacesInOrder_QNAME, GetAllWorkspacesInOrder.class, null, value);
    }

    /**
     * Create an instance of {@link RenameCurves3D }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurves3D")
    public JAXBElement<RenameCurves3D> createRenameCurves3D(RenameCurves3D value) {
        return new JAXBElement<RenameCurves3D>(_RenameCurves3D_QNAME, RenameCurves3D.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteResSubFile }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteResSubFile")
    public JAXBElement<DeleteResSubFile> createDeleteResSubFile(DeleteResSubFile value) {
        return new JAXBElement<DeleteResSubFile>(_DeleteResSubFile_QNAME, DeleteResSubFile.class, null, value);
    }

    /**
     * Create an instance of {@link GetResSubFileCount }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubFileCount")
    public JAXBElement<GetResSubFileCount> createGetResSubFileCount(GetResSubFileCount value) {
        return new JAXBElement<GetResSubFileCount>(_GetResSubFileCount_QNAME, GetResSubFileCount.class, null, value);
    }

    /**
     * Create an instance of {@link GetCategorysPartByWellID }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategorysPartByWellID")
    public JAXBElement<GetCategorysPartByWellID> createGetCategorysPartByWellID(GetCategorysPartByWellID value) {
        return new JAXBElement<GetCategorysPartByWellID>(_GetCategorysPartByWellID_QNAME, GetCategorysPartByWellID.class, null, value);
    }

    /**
     * Create an instance of {@link GetCurve2DInfoList2 }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve2DInfoList2")
    public JAXBElement<GetCurve2DInfoList2> createGetCurve2DInfoList2(GetCurve2DInfoList2 value) {
        return new JAXBElement<GetCurve2DInfoList2>(_GetCurve2DInfoList2_QNAME, GetCurve2DInfoList2.class, null, value);
    }

    /**
     * Create an instance of {@link GetDocInfoList2Response }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDocInfoList2Response")
    public JAXBElement<GetDocInfoList2Response> createGetDocInfoList2Response(GetDocInfoList2Response value) {
        return new JAXBElement<GetDocInfoList2Response>(_GetDocInfoList2Response_QNAME, GetDocInfoList2Response.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteGroupUserLinkByGroupIDResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupUserLinkByGroupIDResponse")
    public JAXBElement<DeleteGroupUserLinkByGroupIDResponse> createDeleteGroupUserLinkByGroupIDResponse(DeleteGroupUserLinkByGroupIDResponse value) {
        return new JAXBElement<DeleteGroupUserLinkByGroupIDResponse>(_DeleteGroupUserLinkByGroupIDResponse_QNAME, DeleteGroupUserLinkByGroupIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link WriteCurve1DData }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve1dData")
    public JAXBElement<WriteCurve1DData> createWriteCurve1DData(WriteCurve1DData value) {
        return new JAXBElement<WriteCurve1DData>(_WriteCurve1DData_QNAME, WriteCurve1DData.class, null, value);
    }

    /**
     * Create an instance of {@link GetLoggingInfoListResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLoggingInfoListResponse")
    public JAXBElement<GetLoggingInfoListResponse> createGetLoggingInfoListResponse(GetLoggingInfoListResponse value) {
        return new JAXBElement<GetLoggingInfoListResponse>(_GetLoggingInfoListResponse_QNAME, GetLoggingInfoListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteCurve3DsResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve3DsResponse")
    public JAXBElement<DeleteCurve3DsResponse> createDeleteCurve3DsResponse(DeleteCurve3DsResponse value) {
        // Each factory method only wraps the given value. It doesn't copy it, so later changes to
        // the value show up in the JAXBElement.
        return new JAXBElement<DeleteCurve3DsResponse>(_DeleteCurve3DsResponse_QNAME, DeleteCurve3DsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link ReadTableData }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readTableData")
    public JAXBElement<ReadTableData> createReadTableData(ReadTableData value) {
        return new JAXBElement<ReadTableData>(_ReadTableData_QNAME, ReadTableData.class, null, value);
    }

    /**
     * Create an instance of {@link GetParaCardsType }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCardsType")
    public JAXBElement<GetParaCardsType> createGetParaCardsType(GetParaCardsType value) {
        return new JAXBElement<GetParaCardsType>(_GetParaCardsType_QNAME, GetParaCardsType.class, null, value);
    }

    /**
     * Create an instance of {@link GetLikelyExtCategoryCount }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLikelyExtCategoryCount")
    public JAXBElement<GetLikelyExtCategoryCount> createGetLikelyExtCategoryCount(GetLikelyExtCategoryCount value) {
        return new JAXBElement<GetLikelyExtCategoryCount>(_GetLikelyExtCategoryCount_QNAME, GetLikelyExtCategoryCount.class, null, value);
    }

    /**
     * Create an instance of {@link ReadCurve3DDataResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve3DDataResponse")
    public JAXBElement<ReadCurve3DDataResponse> createReadCurve3DDataResponse(ReadCurve3DDataResponse value) {
        return new JAXBElement<ReadCurve3DDataResponse>(_ReadCurve3DDataResponse_QNAME, ReadCurve3DDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link WriteCurve2DBodyDataResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve2dBodyDataResponse")
    public JAXBElement<WriteCurve2DBodyDataResponse> createWriteCurve2DBodyDataResponse(WriteCurve2DBodyDataResponse value) {
        return new JAXBElement<WriteCurve2DBodyDataResponse>(_WriteCurve2DBodyDataResponse_QNAME, WriteCurve2DBodyDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link WriteTableDataResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeTableDataResponse")
    public JAXBElement<WriteTableDataResponse> createWriteTableDataResponse(WriteTableDataResponse value) {
        return new JAXBElement<WriteTableDataResponse>(_WriteTableDataResponse_QNAME, WriteTableDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link ReadCurve3DDataInDepthResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve3DDataInDepthResponse")
    public JAXBElement<ReadCurve3DDataInDepthResponse> createReadCurve3DDataInDepthResponse(ReadCurve3DDataInDepthResponse value) {
        return new JAXBElement<ReadCurve3DDataInDepthResponse>(_ReadCurve3DDataInDepthResponse_QNAME, ReadCurve3DDataInDepthResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetCategoryCountResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategoryCountResponse")
    public JAXBElement<GetCategoryCountResponse> createGetCategoryCountResponse(GetCategoryCountResponse value) {
        // The QName constant passed here must carry the same local name as this method's
        // @XmlElementDecl, "getCategoryCountResponse". A mismatch would make the name JAXB writes
        // on marshal differ from the one it accepts on unmarshal.
        return new JAXBElement<GetCategoryCountResponse>(_GetCategoryCountResponse_QNAME, GetCategoryCountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetWellInfo2Response }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellInfo2Response")
    public JAXBElement<GetWellInfo2Response> createGetWellInfo2Response(GetWellInfo2Response value) {
        return new JAXBElement<GetWellInfo2Response>(_GetWellInfo2Response_QNAME, GetWellInfo2Response.class, null, value);
    }

    /**
     * Create an instance of {@link AddGroupUserLink }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addGroupUserLink")
    public JAXBElement<AddGroupUserLink> createAddGroupUserLink(AddGroupUserLink value) {
        return new JAXBElement<AddGroupUserLink>(_AddGroupUserLink_QNAME, AddGroupUserLink.class, null, value);
    }

    /**
     * Create an instance of {@link ReadWellAllowed }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readWellAllowed")
    public JAXBElement<ReadWellAllowed> createReadWellAllowed(ReadWellAllowed value) {
        return new JAXBElement<ReadWellAllowed>(_ReadWellAllowed_QNAME, ReadWellAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link GetResCateFileResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateFileResponse")
    public JAXBElement<GetResCateFileResponse> createGetResCateFileResponse(GetResCateFileResponse value) {
        return new JAXBElement<GetResCateFileResponse>(_GetResCateFileResponse_QNAME, GetResCateFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetResCategorySortFilePathResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCategorySortFilePathResponse")
    public JAXBElement<GetResCategorySortFilePathResponse> createGetResCategorySortFilePathResponse(GetResCategorySortFilePathResponse value) {
        return new JAXBElement<GetResCategorySortFilePathResponse>(_GetResCategorySortFilePathResponse_QNAME, GetResCategorySortFilePathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link WriteCurve3DData }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve3DData")
    public JAXBElement<WriteCurve3DData> createWriteCurve3DData(WriteCurve3DData value) {
        return new JAXBElement<WriteCurve3DData>(_WriteCurve3DData_QNAME, WriteCurve3DData.class, null, value);
    }

    /**
     * Create an instance of {@link RenameCategoryResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCategoryResponse")
    public JAXBElement<RenameCategoryResponse> createRenameCategoryResponse(RenameCategoryResponse value) {
        return new JAXBElement<RenameCategoryResponse>(_RenameCategoryResponse_QNAME, RenameCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link ReadCurve2DBodyData }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve2DBodyData")
    public JAXBElement<ReadCurve2DBodyData> createReadCurve2DBodyData(ReadCurve2DBodyData value) {
        return new JAXBElement<ReadCurve2DBodyData>(_ReadCurve2DBodyData_QNAME, ReadCurve2DBodyData.class, null, value);
    }

    /**
     * Create an instance of {@link GetCurve1DSizeResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve1dSizeResponse")
    public JAXBElement<GetCurve1DSizeResponse> createGetCurve1DSizeResponse(GetCurve1DSizeResponse value) {
        // The element name "getCurve1dSizeResponse" uses a lowercase "d" while the class is
        // GetCurve1DSizeResponse. The string must follow the element, not the class name.
        return new JAXBElement<GetCurve1DSizeResponse>(_GetCurve1DSizeResponse_QNAME, GetCurve1DSizeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetCategorysCountByWellIDResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategorysCountByWellIDResponse")
    public JAXBElement<GetCategorysCountByWellIDResponse> createGetCategorysCountByWellIDResponse(GetCategorysCountByWellIDResponse value) {
        return new JAXBElement<GetCategorysCountByWellIDResponse>(_GetCategorysCountByWellIDResponse_QNAME, GetCategorysCountByWellIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link SaveTableAs }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveTableAs")
    public JAXBElement<SaveTableAs> createSaveTableAs(SaveTableAs value) {
        return new JAXBElement<SaveTableAs>(_SaveTableAs_QNAME, SaveTableAs.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteGroupUserLinkByUserIDResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupUserLinkByUserIDResponse")
    public JAXBElement<DeleteGroupUserLinkByUserIDResponse> createDeleteGroupUserLinkByUserIDResponse(DeleteGroupUserLinkByUserIDResponse value) {
        return new JAXBElement<DeleteGroupUserLinkByUserIDResponse>(_DeleteGroupUserLinkByUserIDResponse_QNAME, DeleteGroupUserLinkByUserIDResponse.class, null, value);
    }

}
