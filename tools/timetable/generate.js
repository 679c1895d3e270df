// Builds src/main/assets/manage: the Room database the app opens from its asset (RoomSchemaDelegate's
// schema, identity hash and version), with one row per calendar day for each of the five regions.
// Run from this folder: npm install && node generate.js   (needs node and the sqlite3 CLI)
const fs = require('fs');
const os = require('os');
const path = require('path');
const { spawnSync } = require('child_process');
const { Coordinates, CalculationMethod, Madhab, PrayerTimes } = require('adhan');

// Table name and the region's centre (latitude, longitude).
const regions = [
  ['ag', 37.9601, 58.3261],   // Aşgabat
  ['mr', 37.5936, 61.8303],   // Mary
  ['lb', 39.0733, 63.5786],   // Lebap: Türkmenabat
  ['bn', 39.5108, 54.3671],   // Balkan: Balkanabat
  ['dz', 41.8363, 59.9666],   // Daşoguz
];
const UTC_OFFSET_MINUTES = 5 * 60; // Turkmenistan time, no daylight saving
const YEAR = 2024;                 // a leap year, so 29 February gets its row too
const MAKRUH_MINUTES = 45;         // the restricted windows HomeFragment and ReminderScheduleJob use

const hhmm = (date, shiftMinutes = 0) => {
  const local = new Date(date.getTime() + (UTC_OFFSET_MINUTES + shiftMinutes) * 60000);
  return String(local.getUTCHours()).padStart(2, '0') + ':' + String(local.getUTCMinutes()).padStart(2, '0');
};

// Hanafi asr; maghrib at sunset; isha at 17° below the horizon (Muslim World League).
const prayerParams = CalculationMethod.MuslimWorldLeague();
prayerParams.madhab = Madhab.Hanafi;
// Imsak: true dawn at 18° below the horizon; the morning prayer is given from dawn at 15°.
const imsakParams = CalculationMethod.MuslimWorldLeague();
prayerParams.fajrAngle = 15;

function row(id, lat, lng, day) {
  const coordinates = new Coordinates(lat, lng);
  const t = new PrayerTimes(coordinates, day, prayerParams);
  const imsak = new PrayerTimes(coordinates, day, imsakParams).fajr;
  return [id, day.getMonth() + 1, day.getDate(),
    hhmm(imsak), hhmm(t.fajr), hhmm(t.sunrise), hhmm(t.dhuhr), hhmm(t.asr), hhmm(t.maghrib), hhmm(t.isha),
    hhmm(t.dhuhr, -MAKRUH_MINUTES),   // kyyam: the sun at its height, from here to dhuhr
    hhmm(t.maghrib, -MAKRUH_MINUTES), // gunyasma: the setting sun, from here to maghrib
    hhmm(t.sunrise, MAKRUH_MINUTES),  // gunun_sonky: end of the window after sunrise
  ].join(',');
}

const regionTable = (name) => `CREATE TABLE IF NOT EXISTS \`${name}\` (\`id\` INTEGER NOT NULL, \`month\` INTEGER NOT NULL, \`dayofmonth\` INTEGER NOT NULL, \`agyz_beklenyan_wagty\` TEXT NOT NULL, \`ertir_namazy\` TEXT NOT NULL, \`gunun_dogyan_wagty\` TEXT NOT NULL, \`oyle_namazy\` TEXT NOT NULL, \`ikindi_namazy\` TEXT NOT NULL, \`agsam_namazy\` TEXT NOT NULL, \`yassy_namazy\` TEXT NOT NULL, \`kyyam\` TEXT NOT NULL, \`gunyasma\` TEXT NOT NULL, \`gunun_sonky\` TEXT NOT NULL, PRIMARY KEY(\`id\`));`;

const work = fs.mkdtempSync(path.join(os.tmpdir(), 'timetable-'));
const script = [];
for (const [name] of regions) script.push(regionTable(name));
script.push('CREATE TABLE IF NOT EXISTS `tracker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT NOT NULL, `ertir_namazy` INTEGER NOT NULL, `oyle_namazy` INTEGER NOT NULL, `ikindi_namazy` INTEGER NOT NULL, `agsam_namazy` INTEGER NOT NULL, `yassy_namazy` INTEGER NOT NULL, `agyz_beklenyan_wagty` INTEGER NOT NULL);');
script.push('CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);');
script.push("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1ef39cff82af5448f53ab08bf24786');");
script.push('PRAGMA user_version = 1;', '.mode csv');
for (const [name, lat, lng] of regions) {
  const rows = [];
  for (let day = new Date(YEAR, 0, 1), id = 1; day.getFullYear() === YEAR; day.setDate(day.getDate() + 1), id++) {
    rows.push(row(id, lat, lng, new Date(day)));
  }
  const csv = path.join(work, name + '.csv');
  fs.writeFileSync(csv, rows.join('\n') + '\n');
  script.push(`.import ${csv} ${name}`);
}

const asset = path.join(__dirname, '..', '..', 'src', 'main', 'assets', 'manage');
fs.mkdirSync(path.dirname(asset), { recursive: true });
fs.rmSync(asset, { force: true });
const result = spawnSync('sqlite3', ['-bail', asset], { input: script.join('\n') + '\n', stdio: ['pipe', 'inherit', 'inherit'] });
fs.rmSync(work, { recursive: true, force: true });
if (result.status !== 0) process.exit(result.status || 1);
spawnSync('sqlite3', [asset, 'VACUUM;'], { stdio: 'inherit' });
