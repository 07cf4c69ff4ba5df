package unnamed

import android.widget.EditText
import android.widget.TextView
import com.minolio.base.SsgApplication

//기능 설명 : 6자리 무작위 숫자 문자열 생성
// 1. index 값을 6번이 될 때까지 돌리며, num 값을 string 에 추가
// 2. num 값은 0~9까지 무작위 숫자로 출력
fun randomNumberString(): String {
    var num = ""

    for(i in 0 until 6){
        // Each digit is 0 to 9 and leading zeros stay, so "004217" is a valid result.
        num += java.util.Random().nextInt(10)
    }

    return num
}

// 1. 최대 글자 수가 넘으면 maxLength 까지로 텍스트 조절
// 2. 전달받은 텍스트에 '...' (생략 부호) 추가
// 3. 예외 발생시 로그 출력 후 null 반환
fun String.getMaxLengthTextWithEllipsize(maxLength: Int): String? {
    var text: String? = this
    try {
        // For example, "abcdef" with maxLength 4 gives "abcd...", which is seven characters, so
        // the result can be longer than maxLength.
        if (this.length > maxLength) {
            text = this.substring(0, maxLength)
            text += "..."
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A negative maxLength makes substring throw, and the result is then null.
        text = null
    }

    return text
}

//기능 설명 : 6자리 무작위 숫자값
// 1. currentNumberList가 없으면 빈 리스트로 생성
// 2. count 개수만큼 모일 때까지 반복
// 3. currentNumberList에 생성된 6자리 무작위 숫자가 포함되어있으면 skip
fun getRandomNumberList(currentNumberList: List<String>? = null, count: Int): List<String> {
    // A set drops duplicates within this call, so the loop runs until there are count distinct
    // numbers.
    val list = mutableSetOf<String>()
    val originList = currentNumberList ?: ArrayList<String>()
    // This loop never ends if count is larger than the 1,000,000 six-digit values minus those in
    // currentNumberList.
    while (list.size < count) {
        val randomNumber = randomNumberString()
        if (!originList.contains(randomNumber)) {
            list.add(randomNumber)
        }
    }

    return list.toList()
}

//기능 설명 : 메모 텍스트에 포커스를 잡고, 키보드를 보여줌
// hasFocus함수가 false일 때 requestFocus(포커스 잡음).
// KeyboardUtils.isShown 가 false 일 때 자판 열어줌
fun EditText.setFocusAndShowKeyboard() {
    if (!hasFocus()) {
        requestFocus()
    }
    if (!KeyboardUtils.isShown()) {
        // Showing the keyboard is posted so it runs after the focus request has taken effect.
        post {
            KeyboardUtils.show(SsgApplication.sActivityContext, this)
        }
    }
}

//기능 설명 : 텍스트가 maxLength 자를 넘지 않는 경우엔 줄이지 않고, 넘는 경우에는 텍스트를 조절
fun TextView.setMaxLengthWithEllipsize(maxLength: Int) {
    try {
        if (this.text.length > maxLength) {
            // A negative maxLength throws here; the exception is printed and the text stays as it
            // was.
            this.text = this.text.subSequence(0, maxLength).toString() + "..."
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

//기능 설명 : 텍스트 설정 후 커서를 마지막 위치로 이동
fun EditText.setTextAndFocusLastText(newText: String) {
    setText(newText)
    // The cursor is placed after the last character of the new text.
    this.setSelection(text.toString().length)
}

// 기능설명 : List<MemoNoteItem> -> List<HolderInfo>
// 1. 각 아이템에 마지막 아이템 여부 설정
// 2. 변환된 아이템들로 KeywordListUiData 데이터 생성
// 3. KeywordListUiData로 ItemFactory(HolderInfo) 생성
fun List<MemoNoteItem>.toMemoNoteItemHolderInfoList(): List<HolderInfo> {
    val listHolders = ArrayList<HolderInfo>()
    // Only the final item gets isLast true; an empty list still yields one holder with an
    // empty list.
    val mapToList = mapIndexed { index, memoNoteInnerItem ->
        memoNoteInnerItem.copy(isLast = index == this.lastIndex)
    }
    listHolders.add(ItemFactory.create(KeywordListViewHolder::class.java,
        KeywordListUiData(list = ArrayList(mapToList))))
    return listHolders
}

// 기능설명 : 리스트 인덱스를 추가하여 noteitem의 리스트를 생성할 수 있음
// 1. forEachIndexed를 이용해 noteItemList 생성
// 2. List<MemoNoteItem>(여기서는 NoteItem) 마지막에 있는 아이템의 위치 파악
// 3. NoteItem의 data class를 통해 매개변수값 설정
fun List<String>.toNoteItemInnerList(currentNumberList: List<String>? = null): List<MemoNoteItem> {
    // One unique number is made per string, so each index has a number and the empty fallback is
    // not reached in practice.
    val randomNumberList = getRandomNumberList(currentNumberList, size)
    val noteItemList = mutableListOf<MemoNoteItem>()
    forEachIndexed { index, originData ->
        noteItemList.add(
            MemoNoteItem(
                query = originData,
                isLast = index == this.lastIndex,
                number = randomNumberList.safeGet(index) ?: ""
            )
        )
    }
    return noteItemList
}

// 기능설명 : List<MemoNoteItem> -> ArrayList<ReqMemoSearchItem2>
// 1. 각 원소들의 query와 number로 데이터를 변환
fun List<MemoNoteItem>.toReqMemoNoteSearchItem(): ArrayList<ReqMemoSearchItem2> {
    val listMemoNoteSearchItem2 = ArrayList<ReqMemoSearchItem2>()
    forEach {
        listMemoNoteSearchItem2.add(ReqMemoSearchItem2(it.query, it.number))
    }
    return ArrayList(listMemoNoteSearchItem2)
}
