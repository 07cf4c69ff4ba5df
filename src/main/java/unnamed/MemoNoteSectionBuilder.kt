/*
 * Assembles the memo screen list. Each entry pairs a MemoSection ordinal with a HolderList, and
 * the order of the ArrayList is the screen order. The title, input and recommend sections are
 * always added, and the recommend section holds the recent queries that are not already in the
 * note. The note items, tooltip and empty message depend on whether the note has lines, and the
 * blank spacer always comes last. onCacheSection receives the tooltip list whenever one exists,
 * even when that list is not shown.
 */
package unnamed

import kotlin.Pair
import com.minolio.base.data.entity.memo.MemoNoteFindData
import unnamed.ItemFactory.Companion.setReacting

/**
 * Builds the memo screen as ordered sections, each tagged with its MemoSection ordinal. The
 * order added here is the display order.
 */
fun MemoNoteFindData.procNoteHolderInfoList(
    mall: String,
    onCacheSection: (Enum<MemoSection>, List<HolderInfo>) -> Unit,
    logProvider: ReactBuilderHelper
): ArrayList<Pair<Int, HolderList>> =
    ArrayList<Pair<Int, HolderList>>().also { hList ->
        HolderList().let { iList ->
            iList.add(
                ItemFactory.create(
                    MemoModeViewHolder::class.java,
                    MemoTitleUiData(
                        title = title.orEmpty(),
                        imgUrl = titleImg.orEmpty(),
                        tab1Name = "메모하기",
                        tab2Name = "한번에 검색하기",
                        memoMode = UiState.Loading
                    )
                ).setReacting(
                    logProvider
                        .makeDefaultReactBuilder(
                            tareaCd = "",
                            dtlCd = ReactingLogData.DtlInfo("text")
                        ).get()
                )
            )
            hList.add(Pair(MemoSection.TITLE.ordinal, iList))
        }

        HolderList().let { iList ->
            iList.add(
                ItemFactory.create(
                    KeywordInputViewHolder::class.java,
                    MemoNoteAddUiData("", null)
                ).setReacting(
                    logProvider
                        .makeDefaultReactBuilder(
                            tareaCd = "00102_000000396",
                            dtlCd = ReactingLogData.DtlInfo("text")
                        ).get()
                )
            )
            hList.add(Pair(MemoSection.NOTE_ADD.ordinal, iList))
        }

        // 최근검색어 -> 추천검색어
        RecentQueryStore.getQueries(mall)
            .filter { query -> note?.contains(query.query) != true } // 내메모에 없는것
            .map { recentQuery ->
                ItemFactory.create(
                    MemoNoteRecommendInnerViewHolder::class.java,
                    MemoNoteRecommendInnerUiData(
                        keyword = recentQuery.query.orEmpty()
                    )
                )
            }
            .let { recentList -> // 내메모에 없는것

                HolderList().let { iList ->
                    iList.add(
                        ItemFactory.create(
                            HorizontalListViewHolder::class.java,
                            MemoNoteRecommendUiData(
                                ArrayList(recentList)
                            )
                        )
                    )
                    // The recommend section is added even when every recent query is filtered out;
                    // it then holds an empty horizontal list.
                    hList.add(Pair(MemoSection.NOTE_RECOMMEND.ordinal, iList))
                }
            }


        // ITEM
        HolderList().let { iList ->
            val randomPreset = getRandomNumberList(null, note?.size ?: 0)
            // Only the last note line gets isLast; randomPreset is sized to the note, so index
            // lookups stay in range.
            note
                ?.withIndex()
                ?.map { (index, text) ->
                    MemoNoteItem(
                        query = text,
                        isLast = index == note?.size?.minus(1),
                        number = randomPreset[index]
                    )
                }
                ?.let { list ->
                    if (list.isNotEmpty()) {
                        // A null note makes the chain yield null, and an empty note gives an empty
                        // list; in either case no NOTE_ITEM section is added.
                        iList.add(
                            ItemFactory.create(
                                KeywordListViewHolder::class.java,
                                KeywordListUiData(ArrayList(list))
                            )
                        )
                        hList.add(Pair(MemoSection.NOTE_ITEM.ordinal, iList))
                    }
                }
        }

        // TOOLTIP
        HolderList()
            .also { iList ->
                getMemoNoteToolTipUiData(this)?.let {
                    iList.add(
                        ItemFactory.create(
                            TooltipViewHolder::class.java,
                            it
                        )
                    )
                }
            }.also { iList ->
                // 캐시저장
                if (iList.isNotEmpty()) {
                    // The tooltip is cached whatever the note holds, but it is shown only when the
                    // note has lines. For example, a null or empty note still caches the tooltip,
                    // and NOTE_EMPTY is added in its place.
                    MemoSection.NOTE_TOOLTIP.also { section ->
                        onCacheSection(section, iList)
                        if (!note.isNullOrEmpty()) {
                            hList.add(Pair(section.ordinal, iList))
                        }
                    }
                }
            }

        // 빈공간 메모
        if (note.isNullOrEmpty()) {
            // With no note lines, this message stands in place of both the item section and the
            // tooltip section.
            HolderList().let { iList ->
                iList.add(
                    ItemFactory.create(
                        MessageViewHolder::class.java,
                        EmptyMessageUiData(
                            emptyMessage1 = "자주 사는 아이템은 미리 메모해두고,\n여러 아이템을 한번에 검색까지!",
                            emptyMessage2 = "목록을 추가해서 메모를 시작해보세요!"
                        )
                    )
                )
                hList.add(Pair(MemoSection.NOTE_EMPTY.ordinal, iList))
            }
        }

        // 빈공간
        HolderList().let { iList ->
            iList.add(
                ItemFactory.create(
                    SpacingViewHolder::class.java,
                    MemoBlankUiData(0)
                )
            )
            // The spacer is created with 0 and is always the final section.
            hList.add(Pair(MemoSection.BLANK.ordinal, iList))
        }
    }
