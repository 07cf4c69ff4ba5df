/*
 * Mutable holder for the parameters of a search request: site numbers, category, query, item,
 * brand, promotion and area fields, all as strings. Values come from individual setters, from
 * public fields, or in bulk from an ExtraDataByService through setExtraDataByService. It also
 * carries a usingLifeCycle flag, which is true by default. toString lists most fields for logging.
 */
package unnamed;

import com.minolio.base.data.entity.ExtraDataByService;

public class SearchParams {

    public String domainSiteNo;
    public String siteNo;
    public String ctgId;
    public String query;
    public String depth1;
    public String itemId;
    public String planshopId;
    public String brandId;
    public String promId;
    public String tarea;
    public String tareaOrg;
    public String searchFail;
    /**
     * No setter exists: it is filled only by setExtraDataByService or by writing the public field.
     */
    public String dispCtgId;
    /**
     * salestrNo, sellprc, bestAmt and stdCtgId likewise have getters only and are filled from
     * ExtraDataByService.
     */
    public String salestrNo;
    public String sellprc;
    public String bestAmt;
    public String stdCtgId;
    public String data;
    public String spcShopId;
    /**
     * Defaults to true, so a new instance uses the lifecycle until setUsingLifeCycle(false) is
     * called.
     */
    public boolean usingLifeCycle=true;

    public boolean isUsingLifeCycle() {
        return usingLifeCycle;
    }

    public void setUsingLifeCycle(boolean usingLifeCycle) {
        this.usingLifeCycle = usingLifeCycle;
    }

    public void setExtraDataByService(ExtraDataByService extraDataByService){
        // A null argument leaves every field unchanged.
        if (extraDataByService!=null){
            try{
                // ctgId and dispCtgId both take the display category id, so this overwrites any
                // ctgId set earlier.
                ctgId = extraDataByService.getDispCtgId();
                dispCtgId = extraDataByService.getDispCtgId();
                brandId = extraDataByService.getBrandId();
                siteNo = extraDataByService.getSiteNo();
                salestrNo=extraDataByService.getSalestrNo();
                sellprc=extraDataByService.getSellprc();
                bestAmt=extraDataByService.getBestAmt();
                stdCtgId=extraDataByService.getStdCtgId();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public String getBestAmt() {
        return bestAmt;
    }

    public String getSalestrNo() {
        return salestrNo;
    }

    public String getSellprc() {
        return sellprc;
    }

    public String getStdCtgId() {
        return stdCtgId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public void setTareaOrg(String tareaOrg) {
        this.tareaOrg = tareaOrg;
    }

    public String getTareaOrg() {
        return tareaOrg;
    }

    public void setTarea(String tarea) {
        this.tarea = tarea;
    }

    public String getTarea() {
        return tarea;
    }

    public void setSearchFail(String searchFail) {
        this.searchFail = searchFail;
    }

    public String getSearchFail() {
        return searchFail;
    }

    public void setPromId(String promId) {
        this.promId = promId;
    }

    public String getPromId() {
        return promId;
    }

    public void setPlanshopId(String planshopId) {
        this.planshopId = planshopId;
    }

    public String getPlanshopId() {
        return planshopId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Used alongside domainSiteNo, which is a separate field with its own setter.
     */
    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public void setDepth1(String depth1) {
        this.depth1 = depth1;
    }

    public String getDepth1() {
        return depth1;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public void setCtgId(String ctgId) {
        this.ctgId = ctgId;
    }

    public String getCtgId() {
        return ctgId;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public String getDomainSiteNo() {
        return domainSiteNo;
    }

    public void setDomainSiteNo(String domainSiteNo) {
        this.domainSiteNo = domainSiteNo;
    }

    public String getSpcShopId() {
        return spcShopId;
    }

    public void setSpcShopId(String spcShopId) {
        this.spcShopId = spcShopId;
    }

    public String getDispCtgId() {
        return dispCtgId;
    }

    @Override
    public String toString() {
        // tareaOrg and usingLifeCycle are not included. Null fields print as 'null'.
        return "domainSiteNo='" + domainSiteNo + "'"+
                "siteNo='" + siteNo + '\'' +
                ", ctgId='" + ctgId + '\'' +
                ", query='" + query + '\'' +
                ", depth1='" + depth1 + '\'' +
                ", itemId='" + itemId + '\'' +
                ", planShopId='" + planshopId + '\'' +
                ", brandId='" + brandId + '\'' +
                ", promId='" + promId + '\'' +
                ", searchFail='" + searchFail + '\'' +
                ", tarea='" + tarea + '\'' +
                ", dispCtgId='" + dispCtgId + '\'' +
                ", salestrNo='" + salestrNo + '\'' +
                ", sellprc='" + sellprc + '\'' +
                ", bestAmt='" + bestAmt + '\'' +
                ", stdCtgId='" + stdCtgId + '\'' +
                ", data='" + data + '\'' +
                ", spcShopId='" + spcShopId + '\'' +
                '}';
    }
}
