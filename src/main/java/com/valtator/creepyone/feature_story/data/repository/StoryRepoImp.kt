/*
 * Brings the local story table in line with a remote story service and reads stories back merged
 * with per-story user data. getStorySyncFlow asks for pages of changes, numbered by requestFlag,
 * until a page reports zero stories or a request fails, and emits Start, an optional Reset, one
 * Update per page, then Success or Failure, and always Finish. Language and version markers in
 * StateVar decide whether local stories are wiped first. The read methods pass each stored entity
 * through getStoryDataByEntity so user data overrides the base story.
 */
package com.valtator.creepyone.feature_story.data.repository

import com.valtator.creepyone.core.function.AppFun
import com.valtator.creepyone.core.function.LogFun
import com.valtator.creepyone.core.function.StoreFun
import com.valtator.creepyone.core.value.StoreKeyVal
import com.valtator.creepyone.core.variable.StateVar
import com.valtator.creepyone.feature_story.data.local.dao.StoryDataDao
import com.valtator.creepyone.feature_story.data.local.dao.StoryUserDataDao
import com.valtator.creepyone.feature_story.data.local.entity.StoryDataEntity
import com.valtator.creepyone.feature_story.data.local.entity.StoryUserDataEntity
import com.valtator.creepyone.feature_story.data.remote.service.StoryService
import com.valtator.creepyone.feature_story.domain.model.StoryData
import com.valtator.creepyone.feature_story.domain.util.StorySync
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StoryRepoImp(

    private val storyDataDao: StoryDataDao,

    private val storyUserDataDao: StoryUserDataDao,

    private val storyService: StoryService

) : StoryRepo {

    override fun getStorySyncFlow(): Flow<StorySync> = flow {
        LogFun.logInfo(TAG, "getStorySyncFlow()")

        // emit (storySync:start)
        emit(StorySync.Start)

        // appLanguageId, appVersionCode, storySyncDate, requestFlag 가져오기
        val appLanguageId = AppFun.getCurrentAppLanguage().id
        // Compared with StateVar.appVersionCode below, so a stored code other than 25 (and not 0)
        // triggers a full reset.
        val appVersionCode = 25
        // Defaults to "0" when nothing is stored; the same date goes with every page request in
        // this run, and only requestFlag changes between pages.
        var storySyncDate = StoreFun.readString(StoreKeyVal.STORY_SYNC_DATE, "0")
        var requestFlag = 1

        // 이전 값들과 다르면, 스토리 데이터 삭제 및 appLanguageId, appVersionCode, storySyncDate 초기화
        val isAppLanguageIdUpdate = (StateVar.appLanguageId != 0) && (StateVar.appLanguageId != appLanguageId)
        // A stored 0 counts as nothing recorded yet, so a first run never triggers a reset on
        // either check.
        val isAppVersionCodeUpdate = (StateVar.appVersionCode != 0) && (StateVar.appVersionCode != appVersionCode)
        if (isAppLanguageIdUpdate || isAppVersionCodeUpdate) {
            // Only story rows are cleared here; user data rows stay, and with the date set to "0"
            // the following requests start over from scratch.
            storyDataDao.delete()
            StateVar.appLanguageId = appLanguageId
            StateVar.appVersionCode = appVersionCode
            storySyncDate = "0"
            StateVar.appIsFirstSync = true
            emit(StorySync.Reset)
        }

        // 아래를 storyCount가 0이 아닐 때 반복합니다.
        do {

            // 스토리 응답 요청하기
            val storyResponseDto =
                storyService.getStoryResponseDto(appLanguageId, storySyncDate, requestFlag)

            // 응답 실패 시, emit (StorySync.Failure) 하고 루프 종료
            if (storyResponseDto == null) {
                // Ends paging without saving the language, version or first-sync markers; Finish
                // is still emitted after the loop.
                emit(StorySync.Failure)
                break
            }

            val storyStatus = storyResponseDto.storyStatus
            // storyCount decides both the early exit below and the loop condition, so a page
            // reporting 0 is the only normal way out.
            val storyCount = storyStatus.storyCount

            // storyCount가 0이면, emit (StorySync.Success) 하고 루프 종료
            if (storyCount == 0) {
                // The markers are saved only once a sync has reached its last, empty page.
                StateVar.appLanguageId = appLanguageId
                StateVar.appVersionCode = appVersionCode
                StateVar.appIsFirstSync = false
                emit(StorySync.Success(storyStatus.storySyncDate))
                break
            }

            // 동기화 업데이트된 스토리 데이터 처리
            val storyDataDtoList = storyResponseDto.storyDataList
            // Net change in row count for this page: +1 for each new story inserted and -1 for
            // each existing one removed. For example, three operation-1 items with one already
            // stored plus one operation-2 item that exists give 2 - 1 = 1.
            var syncUpdateCount = 0

            // operationId 1: 기존 데이터가 있으면 삭제 후 다시 추가, 없으면 새로 추가
            storyDataDtoList.filter { it.operationId == 1 }.forEach { storyDataDto ->
                val currentStoryEntity = storyDataDao.getStoryDataById(storyDataDto.storyId)
                if (currentStoryEntity != null) {
                    // An existing story is replaced by deleting it and inserting the new one, and
                    // this does not change the count.
                    storyDataDao.deleteStoryData(storyDataDto.toStoryDataEntity())
                } else {
                    syncUpdateCount += 1
                }
                storyDataDao.insertStoryData(storyDataDto.toStoryDataEntity())
            }

            // operationId 2: 기존 데이터가 있으면 삭제
            storyDataDtoList.filter { it.operationId == 2 }.forEach { storyDataDto ->
                val currentStoryEntity = storyDataDao.getStoryDataById(storyDataDto.storyId)
                if (currentStoryEntity != null) {
                    storyDataDao.deleteStoryData(storyDataDto.toStoryDataEntity())
                    // Removing a story that is not stored does nothing and is not counted.
                    syncUpdateCount -= 1
                }
            }

            // requestFlag 값 증가
            requestFlag += 1

            // emit (StorySync.Update)
            emit(StorySync.Update(syncUpdateCount))

        } while (storyCount != 0)

        // emit (StorySync.Finish)
        val storyDataListSize = storyDataDao.getStoryDataList().size
        // Reports how many stories are stored after either success or failure.
        emit(StorySync.Finish(storyDataListSize))
    }

    /**
     * Reads the table once and emits one list; later changes are not observed.
     */
    override fun getStoryDataFlow(): Flow<List<StoryData>> = flow {
        LogFun.logInfo(TAG, "getStoryDataFlow()")

        // StoryDataEntity 목록 가져오기
        val storyDataEntityList = storyDataDao.getStoryDataList()

        // 각 StoryDataEntity 마다 StoryData로 변환하기
        val storyDataList = storyDataEntityList.map { getStoryDataByEntity(it) }

        // storyDataList 결과반환
        emit(storyDataList)
    }

    override suspend fun getStoryDataById(id: Int): StoryData? {
        LogFun.logInfo(TAG, "getStoryDataById()")

        // StoryDataEntity 가져오기
        val storyDataEntity = storyDataDao.getStoryDataById(id) ?: return null

        return getStoryDataByEntity(storyDataEntity)
    }

    override suspend fun insertStoryUserData(storyUserDataEntity: StoryUserDataEntity) {
        LogFun.logInfo(TAG, "insertStoryUserData()")

        storyUserDataDao.insertStoryUserData(storyUserDataEntity)
    }

    /**
     * A matching user data row, if there is one, builds the result from the base story; otherwise
     * the base story is returned as it is.
     */
    private suspend fun getStoryDataByEntity(storyDataEntity: StoryDataEntity): StoryData {
        val storyData = storyDataEntity.toStoryData()

        // Id가 같은 StoryUserDataEntity 가져오기
        val storyUserDataEntity = storyUserDataDao.getStoryUserDataById(storyData.id)

        // storyUserDataEntity가 있으면, 적용하여 storyData 생성하기
        return storyUserDataEntity?.toStoryData(storyData) ?: storyData
    }

    // -------------------------------------
    // Companion Object
    // -------------------------------------

    companion object {
        private const val TAG = "StoryRepoImp"
    }

}
