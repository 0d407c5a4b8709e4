package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Holds the constant qualified names that map the web service's operation
 * and response elements to their XML names.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Every constant shares this namespace string, trailing slash included. QName equality
	 * compares only the namespace URI and the local part, never the prefix, so a change to either
	 * string stops that element from matching.
	 */
	private final static QName _AddWellInfo1_QNAME = new QName("http://ws.riped.galnevan.com/", "addWellInfo1");
	/**
	 * A response element's local part is the operation's local part plus the suffix "Response".
	 * For example, getCurve3DInfo pairs with getCurve3DInfoResponse, and the response keeps the
	 * operation's exact casing.
	 */
	private final static QName _GetCurve3DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve3DInfoResponse");
	private final static QName _DeleteTableResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteTableResponse");
	private final static QName _DeleteLogProjectResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteLogProjectResponse");
	private final static QName _GetTableRecords_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableRecords");
	private final static QName _GetWorkspaceByName_QNAME = new QName("http://ws.riped.galnevan.com/", "getWorkspaceByName");
	private final static QName _LoginResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "loginResponse");
	private final static QName _GetResCategoryNames_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCategoryNames");
	private final static QName _GetWellByID_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellByID");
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
	private final static QName _DeleteWells_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWells");
	private final static QName _ReadParaCardBlobResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readParaCardBlobResponse");
	private final static QName _DeleteWell_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWell");
	private final static QName _WriteCurve3DDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve3DDataResponse");
	private final static QName _GetUsersInSameGroup_QNAME = new QName("http://ws.riped.galnevan.com/", "getUsersInSameGroup");
	/**
	 * The local part spells "2d" in lower case while the field name says "2D". XML names are
	 * case-sensitive, so the string must stay exactly as written. Renaming the field is harmless,
	 * but normalising the string breaks matching.
	 */
	private final static QName _SaveCurve2DAsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "saveCurve2dAsResponse");
	private final static QName _AddResSubCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addResSubCategoryResponse");
	private final static QName _GetAllWorkspacesByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getAllWorkspacesByNameResponse");
	/**
	 * The local part uses "3d" in lower case, unlike writeCurve3DDataResponse with its upper-case
	 * "3D". Each string has to match its element name character for character.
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
	 * Local parts are matched character for character, so the spelling "Categorys" must stay as
	 * written here and in the other Categorys names.
	 */
	private final static QName _GetCategorysPartByWellID_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategorysPartByWellID");
	private final static QName _GetCurve2DInfoList2_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2DInfoList2");
	private final static QName _GetDocInfoList2Response_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocInfoList2Response");
	private final static QName _DeleteGroupUserLinkByGroupIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/",
			"deleteGroupUserLinkByGroupIDResponse");
	/**
	 * The local part spells "1d" in lower case although the field says "1D". Compare
	 * readCurve1DBodyData, which keeps the upper case "1D" in its local part.
	 */
	private final static QName _WriteCurve1DData_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve1dData");
	private final static QName _GetLoggingInfoListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLoggingInfoListResponse");
	private final static QName _DeleteCurve3DsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve3DsResponse");
	private final static QName _ReadTableData_QNAME = new QName("http://ws.riped.galnevan.com/", "readTableData");
	private final static QName _GetParaCardsType_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardsType");
	private final static QName _GetLikelyExtCategoryCount_QNAME = new QName("http://ws.riped.galnevan.com/", "getLikelyExtCategoryCount");
	private final static QName _ReadCurve3DDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve3DDataResponse");
	/**
	 * The local part uses "2d" in lower case, while readCurve2DBodyData uses "2D". The two casings
	 * are different XML names and cannot be swapped.
	 */
	private final static QName _WriteCurve2DBodyDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve2dBodyDataResponse");
	private final static QName _WriteTableDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeTableDataResponse");
	private final static QName _ReadCurve3DDataInDepthResponse_QNAME = new QName("http://ws.riped.galnevan.com/",
			"readCurve3DDataInDepthResponse");
	private final static QName _GetCategoryCountResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryCountResponse");
	private final static QName _GetWellInfo2Response_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellInfo2Response");
	private final static QName _AddGroupUserLink_QNAME = new QName("http://ws.riped.galnevan.com/", "addGroupUserLink");
	private final static QName _ReadWellAllowed_QNAME = new QName("http://ws.riped.galnevan.com/", "readWellAllowed");
	private final static QName _GetResCateFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCateFileResponse");
	private final static QName _GetResCategorySortFilePathResponse_QNAME = new QName("http://ws.riped.galnevan.com/",
			"getResCategorySortFilePathResponse");
	private final static QName _WriteCurve3DData_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve3DData");
	private final static QName _RenameCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCategoryResponse");
	/**
	 * The upper-case "2D" here differs from readCurve2dZipData and readCurve2dDataResponse, which
	 * use "2d". Each constant follows its own element name, not a common pattern.
	 */
	private final static QName _ReadCurve2DBodyData_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve2DBodyData");
	/**
	 * The local part uses "1d" in lower case while the field name says "1D". Only the string takes
	 * part in matching, so the field name's casing has no effect.
	 */
	private final static QName _GetCurve1DSizeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve1dSizeResponse");
	private final static QName _GetCategorysCountByWellIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/",
			"getCategorysCountByWellIDResponse");
	private final static QName _SaveTableAs_QNAME = new QName("http://ws.riped.galnevan.com/", "saveTableAs");
	private final static QName _DeleteGroupUserLinkByUserIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/",
			"deleteGroupUserLinkByUserIDResponse");
	private final static QName _GetCurve2DInfoListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2DInfoListResponse");
	private final static QName _CreateSpecificTableByTemplateName_QNAME = new QName("http://ws.riped.galnevan.com/",
			"createSpecificTableByTemplateName");
	private final static QName _ReadCurve1DBodyData_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve1DBodyData");
	private final static QName _DeleteWorkSpace_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWorkSpace");
	private final static QName _DeleteGroupByName_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroupByName");
	private final static QName _ShiftCurveDepth_QNAME = new QName("http://ws.riped.galnevan.com/", "shiftCurveDepth");
	/**
	 * This local part starts with a capital G, unlike the lower-case camel case used by almost
	 * every other operation. An element named getUserByName would not equal this QName.
	 */
	private final static QName _GetUserByName_QNAME = new QName("http://ws.riped.galnevan.com/", "GetUserByName");
	/**
	 * The local part spells "1d" in lower case, like writeCurve1dData. Change neither to "1D"
	 * unless the element name it matches changes too.
	 */
	private final static QName _ReadCurve1DData_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve1dData");
	private final static QName _TruncateCurve1D_QNAME = new QName("http://ws.riped.galnevan.com/", "truncateCurve1D");
	private final static QName _UpdateCurve3DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCurve3DInfo");
	/**
	 * The local part is kept exactly as spelled, "Priviliges", because the match is on the exact
	 * string.
	 */
	private final static QName _GetPriviligesByFieldIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/",
			"getPriviligesByFieldIDResponse");
	private final static QName _GetParaCardResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardResponse");
	private final static QName _DeleteCurve1Ds_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve1Ds");
	private final static QName _GetResSubCategoryPathResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCategoryPathResponse");
	/**
	 * The local part uses "3d" in lower case, while its sibling readCurve3DDataInDepth uses "3D".
	 * The two read variants differ in casing as well as in their suffix.
	 */
	private final static QName _ReadCurve3DDataInOffset_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve3dDataInOffset");
	private final static QName _GetDocInfoByID_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocInfoByID");
	private final static QName _GetExtCategorySetSQL_QNAME = new QName("http://ws.riped.galnevan.com/", "getExtCategorySetSQL");
	private final static QName _DeleteCategoryByName_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCategoryByName");
	private final static QName _UpdateDocInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "updateDocInfo");
	private final static QName _DeleteWellByName_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellByName");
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
	/**
	 * This response element starts with a capital D, like GetUserByName. A lower-case
	 * deleteUserResponse would be a different QName and would not equal this constant.
	 */
	private final static QName _DeleteUserResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "DeleteUserResponse");
	private final static QName _UpdateCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCategory");
	private final static QName _DeleteResCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteResCategoryResponse");
	private final static QName _GetAllWorkspacesByName_QNAME = new QName("http://ws.riped.galnevan.com/", "getAllWorkspacesByName");
	private final static QName _GetResSubCateNamesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCateNamesResponse");
	private final static QName _UpdateWellInfo1_QNAME = new QName("http://ws.riped.galnevan.com/", "updateWellInfo1");
	private final static QName _RenameCurve_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurve");
	private final static QName _AddCurve1DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "addCurve1DInfo");
	private final static QName _RenameWell_QNAME = new QName("http://ws.riped.galnevan.com/", "renameWell");
	private final static QName _UpdateCurve1DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCurve1DInfoResponse");
	private final static QName _ReadWsAllowed_QNAME = new QName("http://ws.riped.galnevan.com/", "readWsAllowed");
	private final static QName _AddParaCard_QNAME = new QName("http://ws.riped.galnevan.com/", "addParaCard");
	private final static QName _RenameParaCard_QNAME = new QName("http://ws.riped.galnevan.com/", "renameParaCard");
	private final static QName _RenameCurves2DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurves2DResponse");
	private final static QName _GetResSubCateFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCateFileResponse");
	private final static QName _GetCategorysExByWellIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategorysExByWellIDResponse");
	private final static QName _RenameResSubCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "renameResSubCategory");
	private final static QName _GetWorkspaceByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getWorkspaceByNameResponse");
	private final static QName _GetTableSizeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableSizeResponse");
	private final static QName _UpdateUserPassword_QNAME = new QName("http://ws.riped.galnevan.com/", "updateUserPassword");
	private final static QName _GetDqTestClientResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getDqTestClientResponse");
	private final static QName _GetGroupByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupByNameResponse");
	/**
	 * The local part uses "2d" in lower case, while readCurve2DBodyData uses "2D".
	 */
	private final static QName _ReadCurve2DZipData_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve2dZipData");
	/**
	 * Both this operation and its response, writeCurve3dDepthResponse, use the lower-case "3d".
	 * writeCurve3DData and its response use "3D", so each pair is consistent within itself but not
	 * with the other.
	 */
	private final static QName _WriteCurve3DDepth_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve3dDepth");
	private final static QName _GetWellsCountByWSID_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellsCountByWSID");
	private final static QName _GetWorkSpaceByIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getWorkSpaceByIDResponse");
	private final static QName _GetExtCategorySetSQLResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getExtCategorySetSQLResponse");
	private final static QName _DeleteWorkSpaceResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWorkSpaceResponse");
	private final static QName _GetResTypePathResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResTypePathResponse");
	private final static QName _DeleteCurve2D_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve2D");
	private final static QName _GetCategoryTests_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryTests");
	private final static QName _ChangeCurveDepthRange_QNAME = new QName("http://ws.riped.galnevan.com/", "changeCurveDepthRange");
	private final static QName _ReadFieldAllowedResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readFieldAllowedResponse");
	private final static QName _GetAllTableTemplatesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getAllTableTemplatesResponse");
	private final static QName _GetCurve3DInfoListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve3DInfoListResponse");
	private final static QName _DeleteResFile_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteResFile");
	private final static QName _GetCategoryTestBatch_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryTestBatch");
	private final static QName _WriteDocData_QNAME = new QName("http://ws.riped.galnevan.com/", "writeDocData");
	private final static QName _UpdateCurve3DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCurve3DInfoResponse");
	private final static QName _GetResFileSortFilePathResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResFileSortFilePathResponse");
	private final static QName _AddCurve2DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "addCurve2DInfo");
	private final static QName _DeleteGroupResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroupResponse");
	private final static QName _DeleteCurve3D_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve3D");
	private final static QName _DeleteDocInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteDocInfoResponse");
	private final static QName _AddLogProject_QNAME = new QName("http://ws.riped.galnevan.com/", "addLogProject");
	private final static QName _DeleteGroupPermissionByGroupID_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroupPermissionByGroupID");
	private final static QName _GetGroupUserLinkByUserIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupUserLinkByUserIDResponse");
	/**
	 * The local part uses "2d" in lower case even though the field name says "2D". Keep the string
	 * as written, since the element name is matched exactly.
	 */
	private final static QName _ReadCurve2DDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve2dDataResponse");
	private final static QName _GetCategorysCountByWellID_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategorysCountByWellID");
	private final static QName _ReadFieldAllowed_QNAME = new QName("http://ws.riped.galnevan.com/", "readFieldAllowed");
	private final static QName _GetSelectCategorysResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getSelectCategorysResponse");
	private final static QName _AddCurve3DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addCurve3DInfoResponse");
	private final static QName _GetDocInfoByIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocInfoByIDResponse");

}
