package com.minolio.base.data.entity;

/**
* 앱 startint 시에 보여줘야할 페이지 관련 정보
* */
public class AppStart {
	   
	/**
	 * When present, selects the matching membership main page at app start.
	 */
	public String subsAuth;    //FO(멤버십 자격)  있으면 해당 메인 

	
	public String getSubsAuth() {
		return subsAuth;
	}

	
	
}
