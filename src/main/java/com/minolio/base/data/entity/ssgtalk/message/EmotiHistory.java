/*
 * Plain holder for one emoticon record: ID, URLs, file path, image name, type and size. All fields
 * are private strings, set and read only through the accessors, and null until set.
 */
package com.minolio.base.data.entity.ssgtalk.message;

public class EmotiHistory {

     private String emoticonId;
     private String emoticonUrl;
     private String filePath;
     /**
      * Height and width are kept as strings and never parsed, so callers needing numbers must
      * parse them and handle null or non-numeric text.
      */
     private String height;
     private String imageName;
     /**
      * Kept apart from emoticonUrl; neither setter derives one URL from the other.
      */
     private String movingEmoticonUrl;
     private String type;
     private String width;

     public String getEmoticonId ( ) { return this.emoticonId; }
     public String getEmoticonUrl ( ) { return this.emoticonUrl; }
     public String getFilePath ( ) { return this.filePath; }
     public String getHeight ( ) { return this.height; }
     public String getImageName ( ) { return this.imageName; }
     public String getMovingEmoticonUrl ( ) { return this.movingEmoticonUrl; }
     public String getType ( ) { return this.type; }
     public String getWidth ( ) { return this.width; }

     public void setEmoticonId(String emoticonId) { this.emoticonId = emoticonId; }
     public void setEmoticonUrl(String emoticonUrl) { this.emoticonUrl = emoticonUrl; }
     public void setFilePath(String filePath) { this.filePath = filePath; }
     public void setHeight(String height) { this.height = height; }
     public void setImageName(String imageName) { this.imageName = imageName; }
     public void setMovingEmoticonUrl(String movingEmoticonUrl) { this.movingEmoticonUrl = movingEmoticonUrl; }
     public void setType(String type) { this.type = type; }
     public void setWidth(String width) { this.width = width; }
}
