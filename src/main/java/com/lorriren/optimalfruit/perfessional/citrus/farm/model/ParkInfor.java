/*
 * Holds a block's editable details and moves them to and from GardenService. GetGardenByOrgID
 * reads an existing block into this shape, the new-block screen fills it through the setters, and
 * SaveGarden posts it. SaveGarden picks the operation from OrgID, so an object read from the
 * server (OrgID set) is updated while one built fresh (OrgID 0) is created. CropName and
 * VarietyName are only read, never sent, so crop and variety are saved by their ids alone.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.model;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What the new-block screen collects and GardenService.svc/CreateGarden receives: name, area
 * (亩), manager and phone, city and location, planting date, crop and variety, and whether the
 * block has a pack house, a cold store and road access; and its plan (Diagram). GardenService.svc/
 * GetGardenByOrgID returns the same fields for an existing block (OrgID set), which UpdateGarden
 * changes.
 */
public class ParkInfor implements Serializable {

    /**
     * Zero for a block that does not exist yet; SaveGarden treats any value above zero as an
     * existing block.
     */
    private int OrgID;
    private String Name;
    /**
     * Area is kept as text and forwarded as entered, so no number check happens in this class.
     */
    private String Scale;
    private String CreatorName;
    private String Phone;
    private int CityID;
    private String CityName;
    private String Address;
    private double Longitude;
    private double Latitude;
    private String PlantTime;
    private int CropID;
    private int VarietyID;
    /**
     * Pack, Cool and Traffic are strings rather than booleans, and SaveGarden forwards whatever
     * text the screen stored in them.
     */
    private String Pack;
    private String Cool;
    private String Traffic;
    private String CropName;
    private String VarietyName;
    private LayoutDiagram Diagram;

    /**
     * 获取地块信息
     */
    public static void GetGardenByOrgID(Context context, int orgID, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        // The block id alone selects the block; unlike SaveGarden, no UserID is sent.
        param.put("OrgID", orgID);
        WebService.getInstance(context).post("GardenService.svc/GetGardenByOrgID", param, callback);
    }

    /**
     * 新建地块 (OrgID 0) or 修改地块: the block's fields for the logged-in user.
     */
    public static void SaveGarden(Context context, ParkInfor infor, JsonCallback callback) {
        // Values are typed Object because the map mixes strings, ints, doubles and the
        // LayoutDiagram.
        HashMap<String, Object> param = new HashMap<>();
        param.put("UserID", User.UserId);
        // A new block gets no OrgID key at all rather than a 0. For example, OrgID 0 posts to
        // CreateGarden without OrgID, and OrgID 1001 posts to UpdateGarden with OrgID 1001.
        if (infor.OrgID > 0)
            param.put("OrgID", infor.OrgID);
        param.put("Name", infor.Name);
        param.put("Scale", infor.Scale);
        param.put("CreatorName", infor.CreatorName);
        param.put("Phone", infor.Phone);
        param.put("CityID", infor.CityID);
        param.put("CityName", infor.CityName);
        param.put("Address", infor.Address);
        // Coordinates are always sent, so a location that was never set goes out as 0.0 and 0.0.
        param.put("Longitude", infor.Longitude);
        param.put("Latitude", infor.Latitude);
        param.put("PlantTime", infor.PlantTime);
        param.put("CropID", infor.CropID);
        param.put("VarietyID", infor.VarietyID);
        param.put("Pack", infor.Pack);
        param.put("Cool", infor.Cool);
        param.put("Traffic", infor.Traffic);
        // The plan is added only when present, and it is put in the map as the LayoutDiagram
        // object itself.
        if (infor.Diagram != null)
            param.put("Diagram", infor.Diagram);
        // This is the same test as the OrgID check above, so the OrgID key and the chosen
        // operation always agree.
        String op = infor.OrgID > 0 ? "GardenService.svc/UpdateGarden" : "GardenService.svc/CreateGarden";
        WebService.getInstance(context).post(op, param, callback);
    }

    public int getOrgID() {
        return OrgID;
    }

    public String getVarietyName() {
        return VarietyName;
    }

    public LayoutDiagram getDiagram() {
        return Diagram;
    }

    public void setDiagram(LayoutDiagram Diagram) {
        this.Diagram = Diagram;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getScale() {
        return Scale;
    }

    public void setScale(String Scale) {
        this.Scale = Scale;
    }

    public String getCreatorName() {
        return CreatorName;
    }

    public void setCreatorName(String CreatorName) {
        this.CreatorName = CreatorName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setCityID(int CityID) {
        this.CityID = CityID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public String getPlantTime() {
        return PlantTime;
    }

    public void setPlantTime(String PlantTime) {
        this.PlantTime = PlantTime;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }

    public int getVarietyID() {
        return VarietyID;
    }

    public void setVarietyID(int VarietyID) {
        this.VarietyID = VarietyID;
    }

    public String getPack() {
        return Pack;
    }

    public void setPack(String Pack) {
        this.Pack = Pack;
    }

    public String getCool() {
        return Cool;
    }

    public void setCool(String Cool) {
        this.Cool = Cool;
    }

    public String getTraffic() {
        return Traffic;
    }

    public void setTraffic(String Traffic) {
        this.Traffic = Traffic;
    }
}
