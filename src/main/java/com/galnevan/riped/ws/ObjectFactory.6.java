package com.galnevan.riped.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods that wrap web service request and response types in JAXBElement
 * instances, each tied to its element name in the web service namespace.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetResSubCateFileResponse_QNAME = new QName(
        "http://ws.service.example/",
        "getResSubCateFileResponse");
    /**
     * Local parts are compared case-exact and spelling-exact against the service's element names,
     * so they are kept exactly as written, including forms such as "Categorys". Correcting the
     * spelling here would change the element name and break the match.
     */
    private final static QName _GetCategorysExByWellIDResponse_QNAME = new QName(
        "http://ws.service.example/",
        "getCategorysExByWellIDResponse");
    /**
     * Names without a Response suffix are the payloads sent to an operation; names with the suffix
     * are what the operation returns. Both kinds share one namespace and this one registry, so the
     * same JAXB context can write requests and read replies.
     */
    private final static QName _RenameResSubCategory_QNAME = new QName(
        "http://ws.service.example/",
        "renameResSubCategory");
    private final static QName _GetWorkspaceByNameResponse_QNAME = new QName(
        "http://ws.service.example/",
        "getWorkspaceByNameResponse");
    private final static QName _GetTableSizeResponse_QNAME = new QName(
        "http://ws.service.example/",
        "getTableSizeResponse");
    /**
     * The request and reply for one operation are separate elements with separate constants.
     * Removing either one stops that direction from mapping, even if the other still works.
     */
    private final static QName _UpdateUserPassword_QNAME = new QName(
        "http://ws.service.example/",
        "updateUserPassword");
    private final static QName _GetDqTestClientResponse_QNAME = new QName(
        "http://ws.service.example/",
        "getDqTestClientResponse");
    private final static QName _GetGroupByNameResponse_QNAME = new QName(
        "http://ws.service.example/",
        "getGroupByNameResponse");
    /**
     * The local part uses lowercase "2d" while the Java class and method use "2D". The wire name
     * comes only from this string, so renaming the class leaves the element unchanged, and
     * changing the case here changes the element.
     */
    private final static QName _ReadCurve2DZipData_QNAME = new QName(
        "http://ws.service.example/",
        "readCurve2dZipData");
    /**
     * Like the 2D read element above, this local part spells "3d" in lowercase while the class
     * says "3D". The string, not the class name, decides what goes on the wire.
     */
    private final static QName _WriteCurve3DDepth_QNAME = new QName(
        "http://ws.service.example/",
        "writeCurve3dDepth");
    private final static QName _GetWellsCountByWSID_QNAME = new QName(
        "http://ws.service.example/",
        "getWellsCountByWSID");
    private final static QName _GetWorkSpaceByIDResponse_QNAME = new QName(
        "http://ws.service.example/",
        "getWorkSpaceByIDResponse");
    private final static QName _GetExtCategorySetSQLResponse_QNAME = new QName(
        "http://ws.service.example/",
        "getExtCategorySetSQLResponse");
    private final static QName _DeleteWorkSpaceResponse_QNAME = new QName(
        "http://ws.service.example/",
        "deleteWorkSpaceResponse");
    private final static QName _GetResTypePathResponse_QNAME = new QName(
        "http://ws.service.example/",
        "getResTypePathResponse");
    private final static QName _DeleteCurve2D_QNAME = new QName(
        "http://ws.service.example/",
        "deleteCurve2D");
    private final static QName _GetCategoryTests_QNAME = new QName(
        "http://ws.service.example/",
        "getCategoryTests");
    private final static QName _ChangeCurveDepthRange_QNAME = new QName(
        "http://ws.service.example/",
        "changeCurveDepthRange");
    private final static QName _ReadFieldAllowedResponse_QNAME = new QName(
        "http://ws.service.example/",
        "readFieldAllowedResponse");
    private final static QName _GetAllTableTemplatesResponse_QNAME = new QName(
        "http://ws.service.example/",
        "getAllTableTemplatesResponse");
    private final static QName _GetCurve3DInfoListResponse_QNAME = new QName(
        "http://ws.service.example/",
        "getCurve3DInfoListResponse");
    private final static QName _DeleteResFile_QNAME = new QName(
        "http://ws.service.example/",
        "deleteResFile");
    private final static QName _GetCategoryTestBatch_QNAME = new QName(
        "http://ws.service.example/",
        "getCategoryTestBatch");
    private final static QName _WriteDocData_QNAME = new QName(
        "http://ws.service.example/",
        "writeDocData");
    private final static QName _UpdateCurve3DInfoResponse_QNAME = new QName(
        "http://ws.service.example/",
        "updateCurve3DInfoResponse");
    private final static QName _GetResFileSortFilePathResponse_QNAME = new QName(
        "http://ws.service.example/",
        "getResFileSortFilePathResponse");
    private final static QName _AddCurve2DInfo_QNAME = new QName(
        "http://ws.service.example/",
        "addCurve2DInfo");
    private final static QName _DeleteGroupResponse_QNAME = new QName(
        "http://ws.service.example/",
        "deleteGroupResponse");
    private final static QName _DeleteCurve3D_QNAME = new QName(
        "http://ws.service.example/",
        "deleteCurve3D");
    private final static QName _DeleteDocInfoResponse_QNAME = new QName(
        "http://ws.service.example/",
        "deleteDocInfoResponse");
    private final static QName _AddLogProject_QNAME = new QName(
        "http://ws.service.example/",
        "addLogProject");
    private final static QName _DeleteGroupPermissionByGroupID_QNAME = new QName(
        "http://ws.service.example/",
        "deleteGroupPermissionByGroupID");
    private final static QName _GetGroupUserLinkByUserIDResponse_QNAME = new QName(
        "http://ws.service.example/",
        "getGroupUserLinkByUserIDResponse");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCateFileResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetResSubCateFileResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getResSubCateFileResponse")
    public JAXBElement<GetResSubCateFileResponse> createGetResSubCateFileResponse(GetResSubCateFileResponse value) {
        // The arguments are the element name, the declared type, the scope and the value. A null
        // scope is treated as global scope, which matches the default scope of @XmlElementDecl, so
        // this is a top-level element rather than one local to a class. If the value's runtime
        // class is a subclass of the declared type, the marshaller adds xsi:type. A null value
        // yields a wrapper whose isNil() is true, and it is marshalled as a nil element rather
        // than left out.
        return new JAXBElement<GetResSubCateFileResponse>(
                _GetResSubCateFileResponse_QNAME, GetResSubCateFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategorysExByWellIDResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetCategorysExByWellIDResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCategorysExByWellIDResponse")
    public JAXBElement<GetCategorysExByWellIDResponse> createGetCategorysExByWellIDResponse(GetCategorysExByWellIDResponse value) {
        // Every call builds a new wrapper and nothing is cached. Calling setValue or setNil on one
        // returned element therefore does not affect elements returned by earlier or later calls.
        return new JAXBElement<GetCategorysExByWellIDResponse>(_GetCategorysExByWellIDResponse_QNAME, GetCategorysExByWellIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameResSubCategory }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link RenameResSubCategory }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "renameResSubCategory")
    public JAXBElement<RenameResSubCategory> createRenameResSubCategory(RenameResSubCategory value) {
        // When adding an element, add both the annotated method and its constant, using the same
        // namespace and local part. Two declarations with the same namespace and name in one
        // registry cause JAXB context creation to fail instead of one silently winning.
        return new JAXBElement<RenameResSubCategory>(_RenameResSubCategory_QNAME, RenameResSubCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWorkspaceByNameResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetWorkspaceByNameResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getWorkspaceByNameResponse")
    public JAXBElement<GetWorkspaceByNameResponse> createGetWorkspaceByNameResponse(GetWorkspaceByNameResponse value) {
        // The class literal passed here must be the same type as the generic parameter and the
        // method parameter. The marshaller uses it as the declared type when deciding whether
        // xsi:type is needed.
        return new JAXBElement<GetWorkspaceByNameResponse>(_GetWorkspaceByNameResponse_QNAME, GetWorkspaceByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableSizeResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetTableSizeResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getTableSizeResponse")
    public JAXBElement<GetTableSizeResponse> createGetTableSizeResponse(GetTableSizeResponse value) {
        return new JAXBElement<GetTableSizeResponse>(_GetTableSizeResponse_QNAME, GetTableSizeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateUserPassword }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link UpdateUserPassword }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "updateUserPassword")
    public JAXBElement<UpdateUserPassword> createUpdateUserPassword(UpdateUserPassword value) {
        return new JAXBElement<UpdateUserPassword>(_UpdateUserPassword_QNAME, UpdateUserPassword.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDqTestClientResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetDqTestClientResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getDqTestClientResponse")
    public JAXBElement<GetDqTestClientResponse> createGetDqTestClientResponse(GetDqTestClientResponse value) {
        return new JAXBElement<GetDqTestClientResponse>(_GetDqTestClientResponse_QNAME, GetDqTestClientResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroupByNameResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetGroupByNameResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getGroupByNameResponse")
    public JAXBElement<GetGroupByNameResponse> createGetGroupByNameResponse(GetGroupByNameResponse value) {
        return new JAXBElement<GetGroupByNameResponse>(_GetGroupByNameResponse_QNAME, GetGroupByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve2DZipData }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ReadCurve2DZipData }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "readCurve2dZipData")
    public JAXBElement<ReadCurve2DZipData> createReadCurve2DZipData(ReadCurve2DZipData value) {
        // The annotation and the constant both use lowercase "readCurve2dZipData", while the
        // method and class use "2D". Keep the two strings identical to each other, whatever the
        // Java names become.
        return new JAXBElement<ReadCurve2DZipData>(_ReadCurve2DZipData_QNAME, ReadCurve2DZipData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve3DDepth }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link WriteCurve3DDepth }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "writeCurve3dDepth")
    public JAXBElement<WriteCurve3DDepth> createWriteCurve3DDepth(WriteCurve3DDepth value) {
        // As with the 2D read element, the element name uses "3d" in both the annotation and the
        // constant. Only those two strings need to agree.
        return new JAXBElement<WriteCurve3DDepth>(_WriteCurve3DDepth_QNAME, WriteCurve3DDepth.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellsCountByWSID }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetWellsCountByWSID }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getWellsCountByWSID")
    public JAXBElement<GetWellsCountByWSID> createGetWellsCountByWSID(GetWellsCountByWSID value) {
        return new JAXBElement<GetWellsCountByWSID>(_GetWellsCountByWSID_QNAME, GetWellsCountByWSID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWorkSpaceByIDResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetWorkSpaceByIDResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getWorkSpaceByIDResponse")
    public JAXBElement<GetWorkSpaceByIDResponse> createGetWorkSpaceByIDResponse(GetWorkSpaceByIDResponse value) {
        return new JAXBElement<GetWorkSpaceByIDResponse>(_GetWorkSpaceByIDResponse_QNAME, GetWorkSpaceByIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetExtCategorySetSQLResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetExtCategorySetSQLResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getExtCategorySetSQLResponse")
    public JAXBElement<GetExtCategorySetSQLResponse> createGetExtCategorySetSQLResponse(GetExtCategorySetSQLResponse value) {
        return new JAXBElement<GetExtCategorySetSQLResponse>(_GetExtCategorySetSQLResponse_QNAME, GetExtCategorySetSQLResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWorkSpaceResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteWorkSpaceResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteWorkSpaceResponse")
    public JAXBElement<DeleteWorkSpaceResponse> createDeleteWorkSpaceResponse(DeleteWorkSpaceResponse value) {
        return new JAXBElement<DeleteWorkSpaceResponse>(_DeleteWorkSpaceResponse_QNAME, DeleteWorkSpaceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResTypePathResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetResTypePathResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getResTypePathResponse")
    public JAXBElement<GetResTypePathResponse> createGetResTypePathResponse(GetResTypePathResponse value) {
        return new JAXBElement<GetResTypePathResponse>(_GetResTypePathResponse_QNAME, GetResTypePathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve2D }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteCurve2D }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteCurve2D")
    public JAXBElement<DeleteCurve2D> createDeleteCurve2D(DeleteCurve2D value) {
        return new JAXBElement<DeleteCurve2D>(_DeleteCurve2D_QNAME, DeleteCurve2D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryTests }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetCategoryTests }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCategoryTests")
    public JAXBElement<GetCategoryTests> createGetCategoryTests(GetCategoryTests value) {
        return new JAXBElement<GetCategoryTests>(_GetCategoryTests_QNAME, GetCategoryTests.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangeCurveDepthRange }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ChangeCurveDepthRange }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "changeCurveDepthRange")
    public JAXBElement<ChangeCurveDepthRange> createChangeCurveDepthRange(ChangeCurveDepthRange value) {
        // Request wrappers such as this one are what a client marshals as the body of a call. The
        // element name must be the operation's request element, not the class name with its first
        // letter lowered.
        return new JAXBElement<ChangeCurveDepthRange>(_ChangeCurveDepthRange_QNAME, ChangeCurveDepthRange.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadFieldAllowedResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ReadFieldAllowedResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "readFieldAllowedResponse")
    public JAXBElement<ReadFieldAllowedResponse> createReadFieldAllowedResponse(ReadFieldAllowedResponse value) {
        // The reply element for this operation is registered separately from its request, which
        // appears further down. Unmarshalling a reply finds this class through the annotation's
        // name alone.
        return new JAXBElement<ReadFieldAllowedResponse>(_ReadFieldAllowedResponse_QNAME, ReadFieldAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllTableTemplatesResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetAllTableTemplatesResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getAllTableTemplatesResponse")
    public JAXBElement<GetAllTableTemplatesResponse> createGetAllTableTemplatesResponse(GetAllTableTemplatesResponse value) {
        return new JAXBElement<GetAllTableTemplatesResponse>(_GetAllTableTemplatesResponse_QNAME, GetAllTableTemplatesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfoListResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfoListResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCurve3DInfoListResponse")
    public JAXBElement<GetCurve3DInfoListResponse> createGetCurve3DInfoListResponse(GetCurve3DInfoListResponse value) {
        return new JAXBElement<GetCurve3DInfoListResponse>(_GetCurve3DInfoListResponse_QNAME, GetCurve3DInfoListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResFile }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteResFile }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteResFile")
    public JAXBElement<DeleteResFile> createDeleteResFile(DeleteResFile value) {
        return new JAXBElement<DeleteResFile>(_DeleteResFile_QNAME, DeleteResFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryTestBatch }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetCategoryTestBatch }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCategoryTestBatch")
    public JAXBElement<GetCategoryTestBatch> createGetCategoryTestBatch(GetCategoryTestBatch value) {
        return new JAXBElement<GetCategoryTestBatch>(_GetCategoryTestBatch_QNAME, GetCategoryTestBatch.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteDocData }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link WriteDocData }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "writeDocData")
    public JAXBElement<WriteDocData> createWriteDocData(WriteDocData value) {
        // The factory only wraps the value and does not check, copy or transform its fields.
        // Whatever the object holds when it is marshalled is what is sent.
        return new JAXBElement<WriteDocData>(_WriteDocData_QNAME, WriteDocData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCurve3DInfoResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link UpdateCurve3DInfoResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "updateCurve3DInfoResponse")
    public JAXBElement<UpdateCurve3DInfoResponse> createUpdateCurve3DInfoResponse(UpdateCurve3DInfoResponse value) {
        return new JAXBElement<UpdateCurve3DInfoResponse>(_UpdateCurve3DInfoResponse_QNAME, UpdateCurve3DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResFileSortFilePathResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetResFileSortFilePathResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getResFileSortFilePathResponse")
    public JAXBElement<GetResFileSortFilePathResponse> createGetResFileSortFilePathResponse(GetResFileSortFilePathResponse value) {
        return new JAXBElement<GetResFileSortFilePathResponse>(_GetResFileSortFilePathResponse_QNAME, GetResFileSortFilePathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddCurve2DInfo }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link AddCurve2DInfo }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "addCurve2DInfo")
    public JAXBElement<AddCurve2DInfo> createAddCurve2DInfo(AddCurve2DInfo value) {
        return new JAXBElement<AddCurve2DInfo>(_AddCurve2DInfo_QNAME, AddCurve2DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteGroupResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteGroupResponse")
    public JAXBElement<DeleteGroupResponse> createDeleteGroupResponse(DeleteGroupResponse value) {
        return new JAXBElement<DeleteGroupResponse>(_DeleteGroupResponse_QNAME, DeleteGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve3D }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteCurve3D }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteCurve3D")
    public JAXBElement<DeleteCurve3D> createDeleteCurve3D(DeleteCurve3D value) {
        // The 2D and 3D delete requests are distinct elements with distinct classes. Mixing up
        // their constants would send one operation's payload under the other's name.
        return new JAXBElement<DeleteCurve3D>(_DeleteCurve3D_QNAME, DeleteCurve3D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteDocInfoResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteDocInfoResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteDocInfoResponse")
    public JAXBElement<DeleteDocInfoResponse> createDeleteDocInfoResponse(DeleteDocInfoResponse value) {
        return new JAXBElement<DeleteDocInfoResponse>(_DeleteDocInfoResponse_QNAME, DeleteDocInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddLogProject }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link AddLogProject }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "addLogProject")
    public JAXBElement<AddLogProject> createAddLogProject(AddLogProject value) {
        return new JAXBElement<AddLogProject>(_AddLogProject_QNAME, AddLogProject.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupPermissionByGroupID }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteGroupPermissionByGroupID }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "deleteGroupPermissionByGroupID")
    public JAXBElement<DeleteGroupPermissionByGroupID> createDeleteGroupPermissionByGroupID(DeleteGroupPermissionByGroupID value) {
        // This method's element, constant and class all carry the same name. Its element name is
        // still taken only from the string, not derived from the class.
        return new JAXBElement<DeleteGroupPermissionByGroupID>(_DeleteGroupPermissionByGroupID_QNAME, DeleteGroupPermissionByGroupID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroupUserLinkByUserIDResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetGroupUserLinkByUserIDResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getGroupUserLinkByUserIDResponse")
    public JAXBElement<GetGroupUserLinkByUserIDResponse> createGetGroupUserLinkByUserIDResponse(GetGroupUserLinkByUserIDResponse value) {
        return new JAXBElement<GetGroupUserLinkByUserIDResponse>(_GetGroupUserLinkByUserIDResponse_QNAME, GetGroupUserLinkByUserIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve2DDataResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ReadCurve2DDataResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "readCurve2dDataResponse")
    public JAXBElement<ReadCurve2DDataResponse> createReadCurve2DDataResponse(ReadCurve2DDataResponse value) {
        // The local part uses lowercase "2d", matching the other 2D read elements rather than the
        // "2D" in the class name. The constant this method uses must hold the same string.
        return new JAXBElement<ReadCurve2DDataResponse>(_ReadCurve2DDataResponse_QNAME, ReadCurve2DDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategorysCountByWellID }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetCategorysCountByWellID }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCategorysCountByWellID")
    public JAXBElement<GetCategorysCountByWellID> createGetCategorysCountByWellID(GetCategorysCountByWellID value) {
        return new JAXBElement<GetCategorysCountByWellID>(_GetCategorysCountByWellID_QNAME, GetCategorysCountByWellID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadFieldAllowed }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ReadFieldAllowed }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "readFieldAllowed")
    public JAXBElement<ReadFieldAllowed> createReadFieldAllowed(ReadFieldAllowed value) {
        // This is the request counterpart of the readFieldAllowedResponse element registered
        // earlier. Request and reply are separate elements, and each needs its own declaration.
        return new JAXBElement<ReadFieldAllowed>(_ReadFieldAllowed_QNAME, ReadFieldAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSelectCategorysResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetSelectCategorysResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getSelectCategorysResponse")
    public JAXBElement<GetSelectCategorysResponse> createGetSelectCategorysResponse(GetSelectCategorysResponse value) {
        return new JAXBElement<GetSelectCategorysResponse>(_GetSelectCategorysResponse_QNAME, GetSelectCategorysResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddCurve3DInfoResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link AddCurve3DInfoResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "addCurve3DInfoResponse")
    public JAXBElement<AddCurve3DInfoResponse> createAddCurve3DInfoResponse(AddCurve3DInfoResponse value) {
        return new JAXBElement<AddCurve3DInfoResponse>(_AddCurve3DInfoResponse_QNAME, AddCurve3DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDocInfoByIDResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetDocInfoByIDResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getDocInfoByIDResponse")
    public JAXBElement<GetDocInfoByIDResponse> createGetDocInfoByIDResponse(GetDocInfoByIDResponse value) {
        return new JAXBElement<GetDocInfoByIDResponse>(_GetDocInfoByIDResponse_QNAME, GetDocInfoByIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddTemptTableValueResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link AddTemptTableValueResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "addTemptTableValueResponse")
    public JAXBElement<AddTemptTableValueResponse> createAddTemptTableValueResponse(AddTemptTableValueResponse value) {
        return new JAXBElement<AddTemptTableValueResponse>(_AddTemptTableValueResponse_QNAME, AddTemptTableValueResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateUserPasswordResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link UpdateUserPasswordResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "updateUserPasswordResponse")
    public JAXBElement<UpdateUserPasswordResponse> createUpdateUserPasswordResponse(UpdateUserPasswordResponse value) {
        return new JAXBElement<UpdateUserPasswordResponse>(_UpdateUserPasswordResponse_QNAME, UpdateUserPasswordResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubFilePath }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetResSubFilePath }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getResSubFilePath")
    public JAXBElement<GetResSubFilePath> createGetResSubFilePath(GetResSubFilePath value) {
        return new JAXBElement<GetResSubFilePath>(_GetResSubFilePath_QNAME, GetResSubFilePath.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateUserResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link UpdateUserResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "UpdateUserResponse")
    public JAXBElement<UpdateUserResponse> createUpdateUserResponse(UpdateUserResponse value) {
        // This element name starts with an uppercase "U", unlike its neighbours. XML names are
        // case-sensitive, so the annotation and its constant must both keep the capital letter to
        // match the incoming element.
        return new JAXBElement<UpdateUserResponse>(_UpdateUserResponse_QNAME, UpdateUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve1DInfoListResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetCurve1DInfoListResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "getCurve1DInfoListResponse")
    public JAXBElement<GetCurve1DInfoListResponse> createGetCurve1DInfoListResponse(GetCurve1DInfoListResponse value) {
        return new JAXBElement<GetCurve1DInfoListResponse>(_GetCurve1DInfoListResponse_QNAME, GetCurve1DInfoListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadDocDataResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ReadDocDataResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "readDocDataResponse")
    public JAXBElement<ReadDocDataResponse> createReadDocDataResponse(ReadDocDataResponse value) {
        return new JAXBElement<ReadDocDataResponse>(_ReadDocDataResponse_QNAME, ReadDocDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TruncateDoc }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link TruncateDoc }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.service.example/", name = "truncateDoc")
    public JAXBElement<TruncateDoc> createTruncateDoc(TruncateDoc value) {
        // The last declaration follows the same rule as all the others. The annotation name, the
        // constant's local part and the declared class must stay in step for the element to
        // round-trip.
        return new JAXBElement<TruncateDoc>(_TruncateDoc_QNAME, TruncateDoc.class, null, value);
    }

}
