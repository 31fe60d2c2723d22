/*
 * Sends supplier registration requests to the trade service and also holds one supplier's
 * registration record. Each of the three static methods builds a key-value map, adds identifiers
 * taken from User, Preferences and the device serial, and posts the map to a TradeService.svc path
 * through WebService. Results reach the caller only through the supplied JsonCallback, and nothing
 * is returned. The instance part is a plain Serializable bean whose fields use the same
 * capitalised names as most keys of the update request, such as SupplierName, CreditCode and
 * ContactPhone.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.supplier.models;

import android.app.Activity;
import android.os.Build;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;
import com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances carry only data. None of the static request methods reads or writes an instance, so
 * filling a TradeSupplier has no effect on what is sent.
 */
public class TradeSupplier implements Serializable {

    /**
     * SupplierID identifies the record. The update request sends it under the same key, and it is
     * the only value the caller supplies to the fetch request.
     */
    private int SupplierID;
    private int OrgID;
    private int SupplierType;
    private String SupplierGuid;
    private String SupplierName;
    private String OrganizationCode;
    private String IdentityCardNo;
    private int CertificateType;
    private String IdentityCardFront;
    private String IdentityCardBack;
    private String BusinessLicense;
    private String TaxRegistrationCertificate;
    private String BankAccount;
    private String ThreeInOne;
    private String ThirdPatyCode;
    private String ApplicationTime;
    private String ApplyTime;
    private int ApplyUserID;
    private String ContactUserName;
    private String ContactPhone;
    private String Address;
    private String StatusText;
    private int ApplicationUserID;
    private String CreditCode;
    private String OrganizationCodeUrl;
    /**
     * Status and BaiGuoStatus are separate codes, each paired with its own text field. The update
     * request always sends Status as 0 and never sends BaiGuoStatus.
     */
    private int Status;
    private int BaiGuoStatus;
    private String BaiGuoStatusText;
    private String TaxRegisterNo;//	 国税登记证号码
    private String TaxRegisterNoUrl;// 国税登记证号码图片
    private String BusinessLicenseCode;// 营业执照号码
    private String BusinessLicenseCodeUrl;// 营业执照号码图片


    /**
     * 获取组织信息登记
     */
    public static void GetTradeSupplierBySupplierID(Activity activity, int SupplierID, JsonCallback callback) {
        // The map holds only Integer values, so both IDs go out as numbers. UserID comes from the
        // static User.UserId, not from the activity.
        HashMap<String, Integer> param = new HashMap<>();
        param.put("SupplierID", SupplierID);
        param.put("UserID", User.UserId);
        // Nothing is returned here; the fetched record reaches the caller only through callback.
        WebService.getInstance(activity).post("TradeService.svc/GetTradeSupplierBySupplierID", param, callback);
    }

    /**
     * 修改 组织信息登记
     */
    public static void UpdateTradeSupplier(Activity activity, String
            textSupplierName, String textOrganizationCode, String textIdentityCardNo,
                                           String textContactUserName, String textContactPhone, String textAddress,
                                           String textCreditCode, int supplierId, int SupplierType, int CertificateType, boolean isPerson,
                                           String strIdentityCardFront, String strIdentityCardBack, boolean isGeneral,
                                           String strOrganizationCodeUrl, String strBusinessLicense, String
                                                   strTaxRegistrationCertificate, String strThreeInOne, String TaxRegisterNo, String BusinessLicenseCode,
                                           JsonCallback callback) {
        // Every key up to BusinessLicenseCode is added unconditionally, even when a text argument
        // is null or empty. Only the image keys below depend on the two flags.
        HashMap<String, Object> entity = new HashMap<>();
        // Build.SERIAL is the Android hardware serial. It is sent here as deviceID, while
        // SynSupplierToBaiGuo sends the same value under DeviceId.
        String deviceId = Build.SERIAL;
        entity.put("deviceID", deviceId);
        entity.put("userName", User.getInstance(activity).getNickName());
        entity.put("SupplierID", supplierId);
        // OrgID is read from stored preferences rather than taken from an argument, so callers
        // cannot choose it.
        entity.put("OrgID", Preferences.getInstance(activity).getKeyUserOrgid());
        entity.put("SupplierType", SupplierType);
        entity.put("SupplierName", textSupplierName);
        entity.put("OrganizationCode", textOrganizationCode);
        entity.put("CreditCode", textCreditCode);
        entity.put("IdentityCardNo", textIdentityCardNo);
        entity.put("CertificateType", CertificateType);
        // ThirdPatyCode is always sent empty, and ApplyUserID and Status are always sent as 0, so
        // callers cannot set them. ApplicationUserID carries the static User.UserId.
        entity.put("ThirdPatyCode", "");
        // Each timestamp comes from a separate TimeUtil.getStringDate call, so ApplicationTime and
        // ApplyTime are produced one after the other.
        entity.put("ApplicationTime", TimeUtil.getStringDate());
        entity.put("ApplyTime", TimeUtil.getStringDate());
        entity.put("ApplyUserID", 0);
        entity.put("ContactUserName", textContactUserName);
        entity.put("ContactPhone", textContactPhone);
        entity.put("Address", textAddress);
        entity.put("ApplicationUserID", User.UserId);
        entity.put("Status", 0);
        entity.put("TaxRegisterNo", TaxRegisterNo);
        entity.put("BusinessLicenseCode", BusinessLicenseCode);
        // isPerson takes precedence over isGeneral. For a personal applicant only the two identity
        // card images are sent and isGeneral is ignored; for example, isPerson true with isGeneral
        // true still sends no certificate keys.
        if (isPerson) { // 个人用户
            entity.put("IdentityCardFront", strIdentityCardFront);
            entity.put("IdentityCardBack", strIdentityCardBack);
        } else {// 企业用户 三证合一或者三证
            // With isGeneral true, three separate image keys are sent.
            // strTaxRegistrationCertificate goes under TaxRegisterNoUrl and strBusinessLicense
            // under BusinessLicenseCodeUrl, which match the url fields declared above rather than
            // the TaxRegistrationCertificate and BusinessLicense fields.
            if (isGeneral) {// 三证
                entity.put("OrganizationCodeUrl", strOrganizationCodeUrl);
                entity.put("TaxRegisterNoUrl", strTaxRegistrationCertificate);
                entity.put("BusinessLicenseCodeUrl", strBusinessLicense);
            } else {
                // With isGeneral false, only the single ThreeInOne image is sent, and the three
                // separate image arguments go unused.
                entity.put("ThreeInOne", strThreeInOne);
            }
        }
        WebService.getInstance(activity).post("TradeService.svc/UpdateTradeSupplier", entity, callback);
    }

    /**
     * Takes no supplier argument. The supplier ID and user name come from the User instance for
     * this activity, so the call acts on whatever supplier that user currently holds.
     */
    public static void SynSupplierToBaiGuo(Activity activity, JsonCallback callback) {
        HashMap<String, Object> entity = new HashMap<>();
        User user = User.getInstance(activity);
        String deviceId = Build.SERIAL;
        entity.put("DeviceId", deviceId);
        // The keys here are DeviceId and UserName, which differ in casing from deviceID and
        // userName in the update request. Changing a key's casing changes what the server
        // receives.
        entity.put("SupplierID", user.getSupplierID());
        entity.put("UserName", user.getUserName());
        WebService.getInstance(activity).post("TradeService.svc/SynSupplierToBaiGuo", entity, callback);
    }

    public int getSupplierID() {
        return SupplierID;
    }

    public void setSupplierID(int SupplierID) {
        this.SupplierID = SupplierID;
    }

    public int getOrgID() {
        return OrgID;
    }

    public void setOrgID(int OrgID) {
        this.OrgID = OrgID;
    }

    public int getSupplierType() {
        return SupplierType;
    }

    public void setSupplierType(int SupplierType) {
        this.SupplierType = SupplierType;
    }

    public String getSupplierGuid() {
        return SupplierGuid;
    }

    public void setSupplierGuid(String SupplierGuid) {
        this.SupplierGuid = SupplierGuid;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String SupplierName) {
        this.SupplierName = SupplierName;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public void setOrganizationCode(String OrganizationCode) {
        this.OrganizationCode = OrganizationCode;
    }

    public String getIdentityCardNo() {
        return IdentityCardNo;
    }

    public void setIdentityCardNo(String IdentityCardNo) {
        this.IdentityCardNo = IdentityCardNo;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(int CertificateType) {
        this.CertificateType = CertificateType;
    }

    public String getIdentityCardFront() {
        return IdentityCardFront;
    }

    public void setIdentityCardFront(String IdentityCardFront) {
        this.IdentityCardFront = IdentityCardFront;
    }

    public String getIdentityCardBack() {
        return IdentityCardBack;
    }

    public void setIdentityCardBack(String IdentityCardBack) {
        this.IdentityCardBack = IdentityCardBack;
    }

    public String getBusinessLicense() {
        return BusinessLicense;
    }

    public void setBusinessLicense(String BusinessLicense) {
        this.BusinessLicense = BusinessLicense;
    }

    public String getTaxRegistrationCertificate() {
        return TaxRegistrationCertificate;
    }

    public void setTaxRegistrationCertificate(String TaxRegistrationCertificate) {
        this.TaxRegistrationCertificate = TaxRegistrationCertificate;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String BankAccount) {
        this.BankAccount = BankAccount;
    }

    public String getThreeInOne() {
        return ThreeInOne;
    }

    public void setThreeInOne(String ThreeInOne) {
        this.ThreeInOne = ThreeInOne;
    }

    public String getThirdPatyCode() {
        return ThirdPatyCode;
    }

    public void setThirdPatyCode(String ThirdPatyCode) {
        this.ThirdPatyCode = ThirdPatyCode;
    }

    public String getApplicationTime() {
        return ApplicationTime;
    }

    public void setApplicationTime(String ApplicationTime) {
        this.ApplicationTime = ApplicationTime;
    }

    public String getApplyTime() {
        return ApplyTime;
    }

    public void setApplyTime(String ApplyTime) {
        this.ApplyTime = ApplyTime;
    }

    public int getApplyUserID() {
        return ApplyUserID;
    }

    public void setApplyUserID(int ApplyUserID) {
        this.ApplyUserID = ApplyUserID;
    }

    public String getContactUserName() {
        return ContactUserName;
    }

    public void setContactUserName(String ContactUserName) {
        this.ContactUserName = ContactUserName;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String ContactPhone) {
        this.ContactPhone = ContactPhone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getStatusText() {
        return StatusText;
    }

    /**
     * From here on, setters assign without this because the parameter name differs in case from
     * the field; both forms write the same field.
     */
    public void setStatusText(String statusText) {
        StatusText = statusText;
    }

    public int getApplicationUserID() {
        return ApplicationUserID;
    }

    public void setApplicationUserID(int ApplicationUserID) {
        this.ApplicationUserID = ApplicationUserID;
    }

    public String getCreditCode() {
        return CreditCode;
    }

    public void setCreditCode(String CreditCode) {
        this.CreditCode = CreditCode;
    }

    public String getOrganizationCodeUrl() {
        return OrganizationCodeUrl;
    }

    public void setOrganizationCodeUrl(String organizationCodeUrl) {
        OrganizationCodeUrl = organizationCodeUrl;
    }

    /**
     * BaiGuoStatus and BaiGuoStatusText are only read and written through this bean; no request in
     * this class sends or sets them.
     */
    public int getBaiGuoStatus() {
        return BaiGuoStatus;
    }

    public void setBaiGuoStatus(int baiGuoStatus) {
        BaiGuoStatus = baiGuoStatus;
    }

    public String getBaiGuoStatusText() {
        return BaiGuoStatusText;
    }

    public void setBaiGuoStatusText(String baiGuoStatusText) {
        BaiGuoStatusText = baiGuoStatusText;
    }

    public String getTaxRegisterNo() {
        return TaxRegisterNo;
    }

    public void setTaxRegisterNo(String taxRegisterNo) {
        TaxRegisterNo = taxRegisterNo;
    }

    /**
     * The url fields hold the images that the three-certificate update sends under
     * TaxRegisterNoUrl and BusinessLicenseCodeUrl. The plain number fields hold the text codes
     * sent as TaxRegisterNo and BusinessLicenseCode.
     */
    public String getTaxRegisterNoUrl() {
        return TaxRegisterNoUrl;
    }

    public void setTaxRegisterNoUrl(String taxRegisterNoUrl) {
        TaxRegisterNoUrl = taxRegisterNoUrl;
    }

    public String getBusinessLicenseCode() {
        return BusinessLicenseCode;
    }

    public void setBusinessLicenseCode(String businessLicenseCode) {
        BusinessLicenseCode = businessLicenseCode;
    }

    public String getBusinessLicenseCodeUrl() {
        return BusinessLicenseCodeUrl;
    }

    public void setBusinessLicenseCodeUrl(String businessLicenseCodeUrl) {
        BusinessLicenseCodeUrl = businessLicenseCodeUrl;
    }

}
