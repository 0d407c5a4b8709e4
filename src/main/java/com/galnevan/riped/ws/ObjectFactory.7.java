package com.galnevan.riped.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/*
 * Factory methods that wrap web service request and response objects in JAXBElement instances,
 * each tied to a fixed QName.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetCurve3DInfoList2Response_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve3DInfoList2Response");
    /**
     * Request elements take the bare operation name and response elements add the "Response"
     * suffix. Each side of an operation therefore needs its own constant and factory method, as
     * with deleteCurve1D and deleteCurve1DResponse.
     */
    private final static QName _RenameResFile_QNAME = new QName("http://ws.riped.galnevan.com/", "renameResFile");
    private final static QName _SaveTableAsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "saveTableAsResponse");
    private final static QName _GetTableInfoFullResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableInfoFullResponse");
    /**
     * Constant names follow the class name plus "_QNAME", not the element's local part. Search by
     * the quoted string when tracing an element name back to its constant.
     */
    private final static QName _UpdateWorkspace_QNAME = new QName("http://ws.riped.galnevan.com/", "updateWorkspace");
    private final static QName _GetLogsByOperationType_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByOperationType");
    private final static QName _GetParaCard_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCard");
    private final static QName _DeleteCurve1DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve1DResponse");
    private final static QName _GetCurve1DInfoList2_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve1DInfoList2");
    private final static QName _RenameCurves3DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurves3DResponse");
    private final static QName _DeleteDocsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteDocsResponse");
    private final static QName _AddGroup_QNAME = new QName("http://ws.riped.galnevan.com/", "addGroup");
    private final static QName _CutCategoryto_QNAME = new QName("http://ws.riped.galnevan.com/", "cutCategoryto");
    private final static QName _RenameResCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "renameResCategory");
    /**
     * The local part spells "2d" in lowercase although the class and constant use "2D". XML names
     * are case-sensitive, so aligning this string with the class name would stop it matching the
     * annotation on createWriteCurve2DDataResponse and any document using this spelling.
     */
    private final static QName _WriteCurve2DDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve2dDataResponse");
    /**
     * The local part uses lowercase "1d" while the class uses "1D". Keep the casing identical to
     * the annotation on createWriteCurve1DBodyDataResponse, because matching is exact.
     */
    private final static QName _WriteCurve1DBodyDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve1dBodyDataResponse");
    private final static QName _ModifyAllWsAllowedResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyAllWsAllowedResponse");
    private final static QName _GetPriviligesByFieldID_QNAME = new QName("http://ws.riped.galnevan.com/", "getPriviligesByFieldID");
    private final static QName _DeleteCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCategory");
    private final static QName _DeleteCurve1D_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve1D");
    private final static QName _DeleteWellResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellResponse");
    private final static QName _UpdateCurve2DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCurve2DInfoResponse");
    private final static QName _DeleteGroupUserLinkByUserID_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroupUserLinkByUserID");
    /**
     * The local part "getCurve1dSize" has a lowercase "d", unlike the class GetCurve1DSize. The
     * annotation on createGetCurve1DSize uses the same spelling, and both must change together or
     * not at all.
     */
    private final static QName _GetCurve1DSize_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve1dSize");
    private final static QName _ReadParaCardBlob_QNAME = new QName("http://ws.riped.galnevan.com/", "readParaCardBlob");
    private final static QName _GetParaCardByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardByNameResponse");
    private final static QName _GetCategoryNameIDByWellIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryNameIDByWellIDResponse");
    private final static QName _OverwriteTableRecords_QNAME = new QName("http://ws.riped.galnevan.com/", "overwriteTableRecords");
    private final static QName _GetCategoryByCateID_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryByCateID");
    private final static QName _ModifyFieldAllowedResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyFieldAllowedResponse");
    /**
     * The local part "readCurve2dData" uses a lowercase "d", while the class is ReadCurve2DData.
     * The constant and the annotation on createReadCurve2DData must keep this exact casing.
     */
    private final static QName _ReadCurve2DData_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve2dData");
    private final static QName _GetExtCategorySQL_QNAME = new QName("http://ws.riped.galnevan.com/", "getExtCategorySQL");
    private final static QName _GetWellInfo2ListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellInfo2ListResponse");
    private final static QName _DeleteWellInfo1Response_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellInfo1Response");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfoList2Response }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfoList2Response }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve3DInfoList2Response")
    public JAXBElement<GetCurve3DInfoList2Response> createGetCurve3DInfoList2Response(GetCurve3DInfoList2Response value) {
        // The null scope makes this a global element declaration, not one local to a containing
        // class. The Class argument is the declared type JAXB uses when it writes the element.
        return new JAXBElement<GetCurve3DInfoList2Response>(_GetCurve3DInfoList2Response_QNAME, GetCurve3DInfoList2Response.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameResFile }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RenameResFile }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameResFile")
    public JAXBElement<RenameResFile> createRenameResFile(RenameResFile value) {
        // A new JAXBElement is built on every call. JAXBElement is mutable through setValue, so
        // wrappers are never shared between callers.
        return new JAXBElement<RenameResFile>(_RenameResFile_QNAME, RenameResFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveTableAsResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SaveTableAsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveTableAsResponse")
    public JAXBElement<SaveTableAsResponse> createSaveTableAsResponse(SaveTableAsResponse value) {
        // A null value is accepted here, and the resulting JAXBElement then reports isNil() as
        // true rather than failing.
        return new JAXBElement<SaveTableAsResponse>(_SaveTableAsResponse_QNAME, SaveTableAsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableInfoFullResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetTableInfoFullResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableInfoFullResponse")
    public JAXBElement<GetTableInfoFullResponse> createGetTableInfoFullResponse(GetTableInfoFullResponse value) {
        // The generic constructor ties the Class argument to the type parameter, so a mismatched
        // class literal fails to compile. Only the pairing of QName and annotation name goes
        // unchecked.
        return new JAXBElement<GetTableInfoFullResponse>(_GetTableInfoFullResponse_QNAME, GetTableInfoFullResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWorkspace }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link UpdateWorkspace }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateWorkspace")
    public JAXBElement<UpdateWorkspace> createUpdateWorkspace(UpdateWorkspace value) {
        // The value object is wrapped as passed, not validated. Its own field mapping decides what
        // content appears inside the element.
        return new JAXBElement<UpdateWorkspace>(_UpdateWorkspace_QNAME, UpdateWorkspace.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByOperationType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetLogsByOperationType }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByOperationType")
    public JAXBElement<GetLogsByOperationType> createGetLogsByOperationType(GetLogsByOperationType value) {
        return new JAXBElement<GetLogsByOperationType>(_GetLogsByOperationType_QNAME, GetLogsByOperationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetParaCard }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetParaCard }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCard")
    public JAXBElement<GetParaCard> createGetParaCard(GetParaCard value) {
        return new JAXBElement<GetParaCard>(_GetParaCard_QNAME, GetParaCard.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve1DResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteCurve1DResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve1DResponse")
    public JAXBElement<DeleteCurve1DResponse> createDeleteCurve1DResponse(DeleteCurve1DResponse value) {
        return new JAXBElement<DeleteCurve1DResponse>(_DeleteCurve1DResponse_QNAME, DeleteCurve1DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve1DInfoList2 }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetCurve1DInfoList2 }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve1DInfoList2")
    public JAXBElement<GetCurve1DInfoList2> createGetCurve1DInfoList2(GetCurve1DInfoList2 value) {
        // The space before ".class" is legal Java and still names the same class literal,
        // GetCurve1DInfoList2.class.
        return new JAXBElement<GetCurve1DInfoList2>(_GetCurve1DInfoList2_QNAME, GetCurve1DInfoList2 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameCurves3DResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RenameCurves3DResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurves3DResponse")
    public JAXBElement<RenameCurves3DResponse> createRenameCurves3DResponse(RenameCurves3DResponse value) {
        return new JAXBElement<RenameCurves3DResponse>(_RenameCurves3DResponse_QNAME, RenameCurves3DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteDocsResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteDocsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteDocsResponse")
    public JAXBElement<DeleteDocsResponse> createDeleteDocsResponse(DeleteDocsResponse value) {
        return new JAXBElement<DeleteDocsResponse>(_DeleteDocsResponse_QNAME, DeleteDocsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddGroup }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddGroup }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addGroup")
    public JAXBElement<AddGroup> createAddGroup(AddGroup value) {
        return new JAXBElement<AddGroup>(_AddGroup_QNAME, AddGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CutCategoryto }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CutCategoryto }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "cutCategoryto")
    public JAXBElement<CutCategoryto> createCutCategoryto(CutCategoryto value) {
        return new JAXBElement<CutCategoryto>(_CutCategoryto_QNAME, CutCategoryto.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameResCategory }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RenameResCategory }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameResCategory")
    public JAXBElement<RenameResCategory> createRenameResCategory(RenameResCategory value) {
        return new JAXBElement<RenameResCategory>(_RenameResCategory_QNAME, RenameResCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve2DDataResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link WriteCurve2DDataResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve2dDataResponse")
    public JAXBElement<WriteCurve2DDataResponse> createWriteCurve2DDataResponse(WriteCurve2DDataResponse value) {
        // The QName used here and the annotation above both spell "writeCurve2dDataResponse".
        // Changing the casing in only one of them makes the marshalled name differ from the name
        // JAXB maps back to this class.
        return new JAXBElement<WriteCurve2DDataResponse>(_WriteCurve2DDataResponse_QNAME, WriteCurve2DDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve1DBodyDataResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link WriteCurve1DBodyDataResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve1dBodyDataResponse")
    public JAXBElement<WriteCurve1DBodyDataResponse> createWriteCurve1DBodyDataResponse(WriteCurve1DBodyDataResponse value) {
        // The constant and the annotation share the "writeCurve1dBodyDataResponse" spelling with a
        // lowercase "d". Both must be edited together.
        return new JAXBElement<WriteCurve1DBodyDataResponse>(_WriteCurve1DBodyDataResponse_QNAME, WriteCurve1DBodyDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyAllWsAllowedResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyAllWsAllowedResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyAllWsAllowedResponse")
    public JAXBElement<ModifyAllWsAllowedResponse> createModifyAllWsAllowedResponse(ModifyAllWsAllowedResponse value) {
        return new JAXBElement<ModifyAllWsAllowedResponse>(_ModifyAllWsAllowedResponse_QNAME, ModifyAllWsAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPriviligesByFieldID }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetPriviligesByFieldID }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getPriviligesByFieldID")
    public JAXBElement<GetPriviligesByFieldID> createGetPriviligesByFieldID(GetPriviligesByFieldID value) {
        // The local part must be kept exactly as "getPriviligesByFieldID" in both the constant and
        // the annotation, since element matching is by exact string.
        return new JAXBElement<GetPriviligesByFieldID>(_GetPriviligesByFieldID_QNAME, GetPriviligesByFieldID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCategory }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteCategory }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCategory")
    public JAXBElement<DeleteCategory> createDeleteCategory(DeleteCategory value) {
        return new JAXBElement<DeleteCategory>(_DeleteCategory_QNAME, DeleteCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve1D }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteCurve1D }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve1D")
    public JAXBElement<DeleteCurve1D> createDeleteCurve1D(DeleteCurve1D value) {
        return new JAXBElement<DeleteCurve1D>(_DeleteCurve1D_QNAME, DeleteCurve1D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWellResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteWellResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellResponse")
    public JAXBElement<DeleteWellResponse> createDeleteWellResponse(DeleteWellResponse value) {
        return new JAXBElement<DeleteWellResponse>(_DeleteWellResponse_QNAME, DeleteWellResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCurve2DInfoResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link UpdateCurve2DInfoResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCurve2DInfoResponse")
    public JAXBElement<UpdateCurve2DInfoResponse> createUpdateCurve2DInfoResponse(UpdateCurve2DInfoResponse value) {
        return new JAXBElement<UpdateCurve2DInfoResponse>(_UpdateCurve2DInfoResponse_QNAME, UpdateCurve2DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupUserLinkByUserID }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteGroupUserLinkByUserID }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupUserLinkByUserID")
    public JAXBElement<DeleteGroupUserLinkByUserID> createDeleteGroupUserLinkByUserID(DeleteGroupUserLinkByUserID value) {
        return new JAXBElement<DeleteGroupUserLinkByUserID>(_DeleteGroupUserLinkByUserID_QNAME, DeleteGroupUserLinkByUserID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve1DSize }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetCurve1DSize }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve1dSize")
    public JAXBElement<GetCurve1DSize> createGetCurve1DSize(GetCurve1DSize value) {
        // The QName and the annotation must both stay "getCurve1dSize" for marshalled and
        // unmarshalled names to agree.
        return new JAXBElement<GetCurve1DSize>(_GetCurve1DSize_QNAME, GetCurve1DSize.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadParaCardBlob }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ReadParaCardBlob }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readParaCardBlob")
    public JAXBElement<ReadParaCardBlob> createReadParaCardBlob(ReadParaCardBlob value) {
        return new JAXBElement<ReadParaCardBlob>(_ReadParaCardBlob_QNAME, ReadParaCardBlob.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetParaCardByNameResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetParaCardByNameResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCardByNameResponse")
    public JAXBElement<GetParaCardByNameResponse> createGetParaCardByNameResponse(GetParaCardByNameResponse value) {
        return new JAXBElement<GetParaCardByNameResponse>(_GetParaCardByNameResponse_QNAME, GetParaCardByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryNameIDByWellIDResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetCategoryNameIDByWellIDResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategoryNameIDByWellIDResponse")
    public JAXBElement<GetCategoryNameIDByWellIDResponse> createGetCategoryNameIDByWellIDResponse(GetCategoryNameIDByWellIDResponse value) {
        return new JAXBElement<GetCategoryNameIDByWellIDResponse>(_GetCategoryNameIDByWellIDResponse_QNAME, GetCategoryNameIDByWellIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OverwriteTableRecords }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link OverwriteTableRecords }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "overwriteTableRecords")
    public JAXBElement<OverwriteTableRecords> createOverwriteTableRecords(OverwriteTableRecords value) {
        return new JAXBElement<OverwriteTableRecords>(_OverwriteTableRecords_QNAME, OverwriteTableRecords.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryByCateID }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetCategoryByCateID }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategoryByCateID")
    public JAXBElement<GetCategoryByCateID> createGetCategoryByCateID(GetCategoryByCateID value) {
        return new JAXBElement<GetCategoryByCateID>(_GetCategoryByCateID_QNAME, GetCategoryByCateID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyFieldAllowedResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyFieldAllowedResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyFieldAllowedResponse")
    public JAXBElement<ModifyFieldAllowedResponse> createModifyFieldAllowedResponse(ModifyFieldAllowedResponse value) {
        return new JAXBElement<ModifyFieldAllowedResponse>(_ModifyFieldAllowedResponse_QNAME, ModifyFieldAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve2DData }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ReadCurve2DData }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve2dData")
    public JAXBElement<ReadCurve2DData> createReadCurve2DData(ReadCurve2DData value) {
        // The QName and the annotation must both stay "readCurve2dData". The class name's "2D"
        // casing does not apply to the element.
        return new JAXBElement<ReadCurve2DData>(_ReadCurve2DData_QNAME, ReadCurve2DData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetExtCategorySQL }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetExtCategorySQL }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getExtCategorySQL")
    public JAXBElement<GetExtCategorySQL> createGetExtCategorySQL(GetExtCategorySQL value) {
        return new JAXBElement<GetExtCategorySQL>(_GetExtCategorySQL_QNAME, GetExtCategorySQL.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellInfo2ListResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetWellInfo2ListResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellInfo2ListResponse")
    public JAXBElement<GetWellInfo2ListResponse> createGetWellInfo2ListResponse(GetWellInfo2ListResponse value) {
        return new JAXBElement<GetWellInfo2ListResponse>(_GetWellInfo2ListResponse_QNAME, GetWellInfo2ListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWellInfo1Response }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteWellInfo1Response }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellInfo1Response")
    public JAXBElement<DeleteWellInfo1Response> createDeleteWellInfo1Response(DeleteWellInfo1Response value) {
        return new JAXBElement<DeleteWellInfo1Response>(_DeleteWellInfo1Response_QNAME, DeleteWellInfo1Response.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeletePriviliges }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeletePriviliges }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deletePriviliges")
    public JAXBElement<DeletePriviliges> createDeletePriviliges(DeletePriviliges value) {
        // The constant passed here must carry the local part "deletePriviliges", exactly as the
        // annotation names it.
        return new JAXBElement<DeletePriviliges>(_DeletePriviliges_QNAME, DeletePriviliges.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCateNames }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetResSubCateNames }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCateNames")
    public JAXBElement<GetResSubCateNames> createGetResSubCateNames(GetResSubCateNames value) {
        return new JAXBElement<GetResSubCateNames>(_GetResSubCateNames_QNAME, GetResSubCateNames.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoginSimpleResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link LoginSimpleResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "loginSimpleResponse")
    public JAXBElement<LoginSimpleResponse> createLoginSimpleResponse(LoginSimpleResponse value) {
        return new JAXBElement<LoginSimpleResponse>(_LoginSimpleResponse_QNAME, LoginSimpleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteParaCardsResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteParaCardsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteParaCardsResponse")
    public JAXBElement<DeleteParaCardsResponse> createDeleteParaCardsResponse(DeleteParaCardsResponse value) {
        return new JAXBElement<DeleteParaCardsResponse>(_DeleteParaCardsResponse_QNAME, DeleteParaCardsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetLogsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsResponse")
    public JAXBElement<GetLogsResponse> createGetLogsResponse(GetLogsResponse value) {
        return new JAXBElement<GetLogsResponse>(_GetLogsResponse_QNAME, GetLogsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupsResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteGroupsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupsResponse")
    public JAXBElement<DeleteGroupsResponse> createDeleteGroupsResponse(DeleteGroupsResponse value) {
        return new JAXBElement<DeleteGroupsResponse>(_DeleteGroupsResponse_QNAME, DeleteGroupsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePriviligesByFieldIDResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link UpdatePriviligesByFieldIDResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updatePriviligesByFieldIDResponse")
    public JAXBElement<UpdatePriviligesByFieldIDResponse> createUpdatePriviligesByFieldIDResponse(UpdatePriviligesByFieldIDResponse value) {
        return new JAXBElement<UpdatePriviligesByFieldIDResponse>(_UpdatePriviligesByFieldIDResponse_QNAME, UpdatePriviligesByFieldIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveCurve1DAsResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SaveCurve1DAsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveCurve1dAsResponse")
    public JAXBElement<SaveCurve1DAsResponse> createSaveCurve1DAsResponse(SaveCurve1DAsResponse value) {
        // The constant passed here must hold "saveCurve1dAsResponse" exactly as the annotation
        // does, lowercase "d" included, although the class is SaveCurve1DAsResponse.
        return new JAXBElement<SaveCurve1DAsResponse>(_SaveCurve1DAsResponse_QNAME, SaveCurve1DAsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUsersByGroupIdResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetUsersByGroupIdResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "GetUsersByGroupIdResponse")
    public JAXBElement<GetUsersByGroupIdResponse> createGetUsersByGroupIdResponse(GetUsersByGroupIdResponse value) {
        // Unlike the other elements, this local name starts with a capital letter. The constant
        // passed here must keep "GetUsersByGroupIdResponse" in that form, or it will stop matching
        // the annotation.
        return new JAXBElement<GetUsersByGroupIdResponse>(_GetUsersByGroupIdResponse_QNAME, GetUsersByGroupIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCategoryPathResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetResCategoryPathResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCategoryPathResponse")
    public JAXBElement<GetResCategoryPathResponse> createGetResCategoryPathResponse(GetResCategoryPathResponse value) {
        return new JAXBElement<GetResCategoryPathResponse>(_GetResCategoryPathResponse_QNAME, GetResCategoryPathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadResourceBlobResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ReadResourceBlobResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readResourceBlobResponse")
    public JAXBElement<ReadResourceBlobResponse> createReadResourceBlobResponse(ReadResourceBlobResponse value) {
        return new JAXBElement<ReadResourceBlobResponse>(_ReadResourceBlobResponse_QNAME, ReadResourceBlobResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve3DZipDataResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ReadCurve3DZipDataResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve3DZipDataResponse")
    public JAXBElement<ReadCurve3DZipDataResponse> createReadCurve3DZipDataResponse(ReadCurve3DZipDataResponse value) {
        // The value object is wrapped as given, and no conversion of its payload happens in this
        // factory.
        return new JAXBElement<ReadCurve3DZipDataResponse>(_ReadCurve3DZipDataResponse_QNAME, ReadCurve3DZipDataResponse.class, null, value);
    }

}
