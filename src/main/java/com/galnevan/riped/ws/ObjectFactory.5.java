package com.galnevan.riped.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/*
 * Factory methods that wrap request and response types in JAXBElement values,
 * each keyed by a qualified element name.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetCurve2DInfoListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2DInfoListResponse");
    private final static QName _CreateSpecificTableByTemplateName_QNAME = new QName("http://ws.riped.galnevan.com/", "createSpecificTableByTemplateName");
    private final static QName _ReadCurve1DBodyData_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve1DBodyData");
    /**
     * The element name has a capital "S" in "WorkSpace", while addWorkspace and
     * getAllWorkspacesByName use a lower-case "s". Each follows its own element, so keep them as
     * written.
     */
    private final static QName _DeleteWorkSpace_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWorkSpace");
    private final static QName _DeleteGroupByName_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroupByName");
    private final static QName _ShiftCurveDepth_QNAME = new QName("http://ws.riped.galnevan.com/", "shiftCurveDepth");
    /**
     * This local part starts with an upper-case letter, unlike most of its neighbours. XML names
     * are case sensitive, so it must stay exactly as the service names the element, whatever the
     * Java class is called.
     */
    private final static QName _GetUserByName_QNAME = new QName("http://ws.riped.galnevan.com/", "GetUserByName");
    /**
     * The element name uses a lower-case "d" while the class is ReadCurve1DData. Matching is done
     * on the element name, so the two are meant to differ here.
     */
    private final static QName _ReadCurve1DData_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve1dData");
    private final static QName _TruncateCurve1D_QNAME = new QName("http://ws.riped.galnevan.com/", "truncateCurve1D");
    private final static QName _UpdateCurve3DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCurve3DInfo");
    /**
     * "Priviligies" in this name is part of the element name on the wire. Respelling it here or in
     * the annotation makes the element unrecognised.
     */
    private final static QName _GetPriviligesByFieldIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getPriviligesByFieldIDResponse");
    private final static QName _GetParaCardResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardResponse");
    private final static QName _DeleteCurve1Ds_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve1Ds");
    private final static QName _GetResSubCategoryPathResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCategoryPathResponse");
    /**
     * As with readCurve1dData, the element name has a lower-case "3d" while the class has "3D".
     * The annotation on createReadCurve3DDataInOffset uses the same spelling, and both must change
     * together.
     */
    private final static QName _ReadCurve3DDataInOffset_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve3dDataInOffset");
    private final static QName _GetDocInfoByID_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocInfoByID");
    private final static QName _GetExtCategorySetSQL_QNAME = new QName("http://ws.riped.galnevan.com/", "getExtCategorySetSQL");
    private final static QName _DeleteCategoryByName_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCategoryByName");
    private final static QName _UpdateDocInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "updateDocInfo");
    private final static QName _DeleteWellByName_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellByName");
    /**
     * Unlike readCurve3dDataInOffset, this name keeps an upper-case "3D". Do not make the casing
     * uniform across the readCurve3D names, since each must match its service element.
     */
    private final static QName _ReadCurve3DDataInDepth_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve3DDataInDepth");
    private final static QName _TruncateCurve2D_QNAME = new QName("http://ws.riped.galnevan.com/", "truncateCurve2D");
    private final static QName _UpdateResFile_QNAME = new QName("http://ws.riped.galnevan.com/", "updateResFile");
    private final static QName _RenameResCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameResCategoryResponse");
    private final static QName _CopyTableToResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "copyTableToResponse");
    private final static QName _GetGroupsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupsResponse");
    private final static QName _UpdateDocInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateDocInfoResponse");
    private final static QName _AddResCateFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addResCateFileResponse");
    private final static QName _DeleteResSubCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteResSubCategory");
    private final static QName _GetExtCategorySQLResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getExtCategorySQLResponse");
    private final static QName _TruncateCurve3D_QNAME = new QName("http://ws.riped.galnevan.com/", "truncateCurve3D");
    private final static QName _RenameResSubFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameResSubFileResponse");
    private final static QName _UpdateParaCardResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateParaCardResponse");
    private final static QName _AddWorkspace_QNAME = new QName("http://ws.riped.galnevan.com/", "addWorkspace");
    private final static QName _RenameCurve_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurve");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve2DInfoListResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve2DInfoListResponse")
    public JAXBElement<GetCurve2DInfoListResponse> createGetCurve2DInfoListResponse(GetCurve2DInfoListResponse value) {
        // Scope null makes this a global element, not one local to an enclosing type. The declared
        // type is given explicitly and the value is stored as passed. A null value is accepted,
        // and JAXBElement.isNil() then reports true.
        return new JAXBElement<GetCurve2DInfoListResponse>(_GetCurve2DInfoListResponse_QNAME, GetCurve2DInfoListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateSpecificTableByTemplateName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "createSpecificTableByTemplateName")
    public JAXBElement<CreateSpecificTableByTemplateName> createCreateSpecificTableByTemplateName(CreateSpecificTableByTemplateName value) {
        // The doubled "Create" comes from prefixing the class name with "create". JAXB finds this
        // method through @XmlElementDecl, not by its name.
        return new JAXBElement<CreateSpecificTableByTemplateName>(_CreateSpecificTableByTemplateName_QNAME, CreateSpecificTableByTemplateName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve1DBodyData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve1DBodyData")
    public JAXBElement<ReadCurve1DBodyData> createReadCurve1DBodyData(ReadCurve1DBodyData value) {
        return new JAXBElement<ReadCurve1DBodyData>(_ReadCurve1DBodyData_QNAME, ReadCurve1DBodyData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWorkSpace }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWorkSpace")
    public JAXBElement<DeleteWorkSpace> createDeleteWorkSpace(DeleteWorkSpace value) {
        // The annotation's "deleteWorkSpace" must equal the local part of _DeleteWorkSpace_QNAME,
        // capital "S" included.
        return new JAXBElement<DeleteWorkSpace>(_DeleteWorkSpace_QNAME, DeleteWorkSpace.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupByName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupByName")
    public JAXBElement<DeleteGroupByName> createDeleteGroupByName(DeleteGroupByName value) {
        return new JAXBElement<DeleteGroupByName>(_DeleteGroupByName_QNAME, DeleteGroupByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShiftCurveDepth }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "shiftCurveDepth")
    public JAXBElement<ShiftCurveDepth> createShiftCurveDepth(ShiftCurveDepth value) {
        return new JAXBElement<ShiftCurveDepth>(_ShiftCurveDepth_QNAME, ShiftCurveDepth.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserByName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "GetUserByName")
    public JAXBElement<GetUserByName> createGetUserByName(GetUserByName value) {
        // Marshalling writes the QName stored in the JAXBElement, while unmarshalling recognises
        // the annotation's name. If this annotation and _GetUserByName_QNAME disagree, a value
        // will not survive a round trip.
        return new JAXBElement<GetUserByName>(_GetUserByName_QNAME, GetUserByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve1DData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve1dData")
    public JAXBElement<ReadCurve1DData> createReadCurve1DData(ReadCurve1DData value) {
        // The annotation spells "readCurve1dData" the same way as _ReadCurve1DData_QNAME. Only the
        // Java identifiers use "1D".
        return new JAXBElement<ReadCurve1DData>(_ReadCurve1DData_QNAME, ReadCurve1DData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TruncateCurve1D }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "truncateCurve1D")
    public JAXBElement<TruncateCurve1D> createTruncateCurve1D(TruncateCurve1D value) {
        return new JAXBElement<TruncateCurve1D>(_TruncateCurve1D_QNAME, TruncateCurve1D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCurve3DInfo }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCurve3DInfo")
    public JAXBElement<UpdateCurve3DInfo> createUpdateCurve3DInfo(UpdateCurve3DInfo value) {
        return new JAXBElement<UpdateCurve3DInfo>(_UpdateCurve3DInfo_QNAME, UpdateCurve3DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPriviligesByFieldIDResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getPriviligesByFieldIDResponse")
    public JAXBElement<GetPriviligesByFieldIDResponse> createGetPriviligesByFieldIDResponse(GetPriviligesByFieldIDResponse value) {
        // The annotation carries the same "Priviligies" spelling as the constant. Both must be
        // kept identical.
        return new JAXBElement<GetPriviligesByFieldIDResponse>(_GetPriviligesByFieldIDResponse_QNAME, GetPriviligesByFieldIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetParaCardResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCardResponse")
    public JAXBElement<GetParaCardResponse> createGetParaCardResponse(GetParaCardResponse value) {
        return new JAXBElement<GetParaCardResponse>(_GetParaCardResponse_QNAME, GetParaCardResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve1Ds }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve1Ds")
    public JAXBElement<DeleteCurve1Ds> createDeleteCurve1Ds(DeleteCurve1Ds value) {
        // The element name is the plural "deleteCurve1Ds". The QName passed here must carry the
        // same plural and casing.
        return new JAXBElement<DeleteCurve1Ds>(_DeleteCurve1Ds_QNAME, DeleteCurve1Ds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCategoryPathResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCategoryPathResponse")
    public JAXBElement<GetResSubCategoryPathResponse> createGetResSubCategoryPathResponse(GetResSubCategoryPathResponse value) {
        return new JAXBElement<GetResSubCategoryPathResponse>(_GetResSubCategoryPathResponse_QNAME, GetResSubCategoryPathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve3DDataInOffset }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve3dDataInOffset")
    public JAXBElement<ReadCurve3DDataInOffset> createReadCurve3DDataInOffset(ReadCurve3DDataInOffset value) {
        // Both the annotation and _ReadCurve3DDataInOffset_QNAME use "readCurve3dDataInOffset",
        // with a lower-case "d". A change to one needs the same change to the other.
        return new JAXBElement<ReadCurve3DDataInOffset>(_ReadCurve3DDataInOffset_QNAME, ReadCurve3DDataInOffset.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDocInfoByID }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDocInfoByID")
    public JAXBElement<GetDocInfoByID> createGetDocInfoByID(GetDocInfoByID value) {
        return new JAXBElement<GetDocInfoByID>(_GetDocInfoByID_QNAME, GetDocInfoByID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetExtCategorySetSQL }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getExtCategorySetSQL")
    public JAXBElement<GetExtCategorySetSQL> createGetExtCategorySetSQL(GetExtCategorySetSQL value) {
        return new JAXBElement<GetExtCategorySetSQL>(_GetExtCategorySetSQL_QNAME, GetExtCategorySetSQL.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCategoryByName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCategoryByName")
    public JAXBElement<DeleteCategoryByName> createDeleteCategoryByName(DeleteCategoryByName value) {
        return new JAXBElement<DeleteCategoryByName>(_DeleteCategoryByName_QNAME, DeleteCategoryByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDocInfo }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateDocInfo")
    public JAXBElement<UpdateDocInfo> createUpdateDocInfo(UpdateDocInfo value) {
        return new JAXBElement<UpdateDocInfo>(_UpdateDocInfo_QNAME, UpdateDocInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWellByName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellByName")
    public JAXBElement<DeleteWellByName> createDeleteWellByName(DeleteWellByName value) {
        return new JAXBElement<DeleteWellByName>(_DeleteWellByName_QNAME, DeleteWellByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve3DDataInDepth }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve3DDataInDepth")
    public JAXBElement<ReadCurve3DDataInDepth> createReadCurve3DDataInDepth(ReadCurve3DDataInDepth value) {
        // This element keeps "3D" in upper case, in both the annotation and the constant.
        return new JAXBElement<ReadCurve3DDataInDepth>(_ReadCurve3DDataInDepth_QNAME, ReadCurve3DDataInDepth.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TruncateCurve2D }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "truncateCurve2D")
    public JAXBElement<TruncateCurve2D> createTruncateCurve2D(TruncateCurve2D value) {
        return new JAXBElement<TruncateCurve2D>(_TruncateCurve2D_QNAME, TruncateCurve2D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateResFile }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateResFile")
    public JAXBElement<UpdateResFile> createUpdateResFile(UpdateResFile value) {
        return new JAXBElement<UpdateResFile>(_UpdateResFile_QNAME, UpdateResFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameResCategoryResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameResCategoryResponse")
    public JAXBElement<RenameResCategoryResponse> createRenameResCategoryResponse(RenameResCategoryResponse value) {
        return new JAXBElement<RenameResCategoryResponse>(_RenameResCategoryResponse_QNAME, RenameResCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyTableToResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyTableToResponse")
    public JAXBElement<CopyTableToResponse> createCopyTableToResponse(CopyTableToResponse value) {
        return new JAXBElement<CopyTableToResponse>(_CopyTableToResponse_QNAME, CopyTableToResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroupsResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroupsResponse")
    public JAXBElement<GetGroupsResponse> createGetGroupsResponse(GetGroupsResponse value) {
        return new JAXBElement<GetGroupsResponse>(_GetGroupsResponse_QNAME, GetGroupsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDocInfoResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateDocInfoResponse")
    public JAXBElement<UpdateDocInfoResponse> createUpdateDocInfoResponse(UpdateDocInfoResponse value) {
        return new JAXBElement<UpdateDocInfoResponse>(_UpdateDocInfoResponse_QNAME, UpdateDocInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddResCateFileResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addResCateFileResponse")
    public JAXBElement<AddResCateFileResponse> createAddResCateFileResponse(AddResCateFileResponse value) {
        return new JAXBElement<AddResCateFileResponse>(_AddResCateFileResponse_QNAME, AddResCateFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResSubCategory }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteResSubCategory")
    public JAXBElement<DeleteResSubCategory> createDeleteResSubCategory(DeleteResSubCategory value) {
        return new JAXBElement<DeleteResSubCategory>(_DeleteResSubCategory_QNAME, DeleteResSubCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetExtCategorySQLResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getExtCategorySQLResponse")
    public JAXBElement<GetExtCategorySQLResponse> createGetExtCategorySQLResponse(GetExtCategorySQLResponse value) {
        return new JAXBElement<GetExtCategorySQLResponse>(_GetExtCategorySQLResponse_QNAME, GetExtCategorySQLResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TruncateCurve3D }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "truncateCurve3D")
    public JAXBElement<TruncateCurve3D> createTruncateCurve3D(TruncateCurve3D value) {
        return new JAXBElement<TruncateCurve3D>(_TruncateCurve3D_QNAME, TruncateCurve3D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameResSubFileResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameResSubFileResponse")
    public JAXBElement<RenameResSubFileResponse> createRenameResSubFileResponse(RenameResSubFileResponse value) {
        return new JAXBElement<RenameResSubFileResponse>(_RenameResSubFileResponse_QNAME, RenameResSubFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateParaCardResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateParaCardResponse")
    public JAXBElement<UpdateParaCardResponse> createUpdateParaCardResponse(UpdateParaCardResponse value) {
        return new JAXBElement<UpdateParaCardResponse>(_UpdateParaCardResponse_QNAME, UpdateParaCardResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddWorkspace }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addWorkspace")
    public JAXBElement<AddWorkspace> createAddWorkspace(AddWorkspace value) {
        // The annotation's "addWorkspace" has a lower-case "s", matching _AddWorkspace_QNAME. It
        // differs from deleteWorkSpace on purpose.
        return new JAXBElement<AddWorkspace>(_AddWorkspace_QNAME, AddWorkspace.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteUserResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "DeleteUserResponse")
    public JAXBElement<DeleteUserResponse> createDeleteUserResponse(DeleteUserResponse value) {
        // This element name also starts with an upper-case letter, like GetUserByName. The QName
        // passed here must have exactly this local part and the same namespace.
        return new JAXBElement<DeleteUserResponse>(_DeleteUserResponse_QNAME, DeleteUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCategory }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCategory")
    public JAXBElement<UpdateCategory> createUpdateCategory(UpdateCategory value) {
        return new JAXBElement<UpdateCategory>(_UpdateCategory_QNAME, UpdateCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResCategoryResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteResCategoryResponse")
    public JAXBElement<DeleteResCategoryResponse> createDeleteResCategoryResponse(DeleteResCategoryResponse value) {
        return new JAXBElement<DeleteResCategoryResponse>(_DeleteResCategoryResponse_QNAME, DeleteResCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllWorkspacesByName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getAllWorkspacesByName")
    public JAXBElement<GetAllWorkspacesByName> createGetAllWorkspacesByName(GetAllWorkspacesByName value) {
        // "Workspaces" here has a lower-case "s". Keep it as written so it matches the element the
        // service sends.
        return new JAXBElement<GetAllWorkspacesByName>(_GetAllWorkspacesByName_QNAME, GetAllWorkspacesByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCateNamesResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCateNamesResponse")
    public JAXBElement<GetResSubCateNamesResponse> createGetResSubCateNamesResponse(GetResSubCateNamesResponse value) {
        return new JAXBElement<GetResSubCateNamesResponse>(_GetResSubCateNamesResponse_QNAME, GetResSubCateNamesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWellInfo1 }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateWellInfo1")
    public JAXBElement<UpdateWellInfo1> createUpdateWellInfo1(UpdateWellInfo1 value) {
        // The trailing "1" is part of both the element name and the class name. The QName passed
        // here must include it.
        return new JAXBElement<UpdateWellInfo1>(_UpdateWellInfo1_QNAME, UpdateWellInfo1.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameCurve }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurve")
    public JAXBElement<RenameCurve> createRenameCurve(RenameCurve value) {
        // The annotation name must equal the local part of _RenameCurve_QNAME. Otherwise
        // renameCurve elements are read under one name and written under another.
        return new JAXBElement<RenameCurve>(_RenameCurve_QNAME, RenameCurve.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddCurve1DInfo }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addCurve1DInfo")
    public JAXBElement<AddCurve1DInfo> createAddCurve1DInfo(AddCurve1DInfo value) {
        // The QName passed here and the annotation's "addCurve1DInfo" must agree on namespace and
        // local part, including the upper-case "1D".
        return new JAXBElement<AddCurve1DInfo>(_AddCurve1DInfo_QNAME, AddCurve1DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameWell }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameWell")
    public JAXBElement<RenameWell> createRenameWell(RenameWell value) {
        return new JAXBElement<RenameWell>(_RenameWell_QNAME, RenameWell.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCurve1DInfoResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCurve1DInfoResponse")
    public JAXBElement<UpdateCurve1DInfoResponse> createUpdateCurve1DInfoResponse(UpdateCurve1DInfoResponse value) {
        return new JAXBElement<UpdateCurve1DInfoResponse>(_UpdateCurve1DInfoResponse_QNAME, UpdateCurve1DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadWsAllowed }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readWsAllowed")
    public JAXBElement<ReadWsAllowed> createReadWsAllowed(ReadWsAllowed value) {
        // "readWsAllowed" has a lower-case "s" after "W". The QName passed here must match it
        // exactly.
        return new JAXBElement<ReadWsAllowed>(_ReadWsAllowed_QNAME, ReadWsAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddParaCard }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addParaCard")
    public JAXBElement<AddParaCard> createAddParaCard(AddParaCard value) {
        // The QName passed here must have the local part "addParaCard" in the same namespace as
        // the annotation.
        return new JAXBElement<AddParaCard>(_AddParaCard_QNAME, AddParaCard.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameParaCard }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameParaCard")
    public JAXBElement<RenameParaCard> createRenameParaCard(RenameParaCard value) {
        // The QName passed here must have the local part "renameParaCard", matching the annotation
        // exactly.
        return new JAXBElement<RenameParaCard>(_RenameParaCard_QNAME, RenameParaCard.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameCurves2DResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurves2DResponse")
    public JAXBElement<RenameCurves2DResponse> createRenameCurves2DResponse(RenameCurves2DResponse value) {
        // "renameCurves2DResponse" is plural, and "2D" is upper case. The QName passed here must
        // match it exactly.
        return new JAXBElement<RenameCurves2DResponse>(_RenameCurves2DResponse_QNAME, RenameCurves2DResponse.class, null, value);
    }

}
